package com.galdatix.arizona;

/**
 * Shows an hourglass while a store, restore or newsletter sign-up request runs, then reacts to the
 * request's completion callback. p_Setup fills the localized messages from promo.txt, and it must
 * run before any callback reads them. Each callback chooses a message for the shared info window
 * or an action from its status code, adds that window to this window's screen, and calls p_Close
 * so the hourglass fades out. The store callbacks use -1, 0 and 1 as status codes and the sign-up
 * callback uses 1 to 4.
 */
class c_TWaitWindow extends c_TWindow implements c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete,c_IOnOpenStoreComplete,OnSingUpRequestComplete{
    public final c_TWaitWindow m_TWaitWindow_new(){
        super.m_TWindow_new();
        return this;
    }
    /**
     * The slot indexes are fixed by p_Setup, and the callbacks read the slots directly by index.
     */
    String[] m_txtIAP=bb_std_lang.stringArray(12);
    //Complete methods
    public final void p_OnOpenStoreComplete(int t_result,c_Product[] t_interrupted){
        if(t_result!=0){
            //Result other than 0: show the refresh window
            GameMain.g_refreshWindow.m_screen=m_screen;
            m_screen.p_AddWindow(GameMain.g_refreshWindow);
        }
        //Remove fade non text window.
        p_Close();
    }
    public final void p_OnBuyProductComplete(int t_result,c_Product t_product){
        int t_status=t_result;
        // A status of -1 joins two failure lines into one message. A status of 0 records a type 2
        // product as a purchase, or resolves a type 1 product as a consumable by its identifier.
        if(t_status==-1){
            GameMain.g_infoWindow.m_text=m_txtIAP[6]+". "+m_txtIAP[7];
        }else{
            if(t_status==0){
                //ok
                int t_productType=t_product.p_Type();
                if(t_productType==2){
                    GameMain.g_infoWindow.m_text=m_txtIAP[0]+" "+m_txtIAP[1];
                    bb_MCommerce.g_SavePurchase();
                }else{
                    if(t_productType==1){
                        GameMain.g_infoWindow.m_text=m_txtIAP[0];
                        bb_MCommerce.g_ResolveConsumable(t_product.p_Identifier());
                    }
                }
            }else{
                if(t_status==1){
                    //Failure
                    GameMain.g_infoWindow.m_text=m_txtIAP[11];
                }
            }
        }
        // The info window is added for every status, so a status not handled above shows whatever
        // text the window last held.
        m_screen.p_AddWindow(GameMain.g_infoWindow);
        p_Close();
    }
    public final void p_OnGetOwnedProductsComplete(int t_result,c_Product[] t_products){
        int t_status=t_result;
        if(t_status==-1){
            GameMain.g_infoWindow.m_text=m_txtIAP[6]+". "+m_txtIAP[7];
        }else{
            if(t_status==0){
                //Ok. List loaded, call save procedure...
                int t_flag=0;
                c_Product[] t_productList=t_products;
                int t_index=0;
                // Scans the owned products for the first configured product identifier and stops
                // at the first match.
                while(t_index<bb_std_lang.length(t_productList)){
                    c_Product t_product=t_productList[t_index];
                    t_index=t_index+1;
                    // compareTo returning 0 means the two strings are exactly equal.
                    if(t_product.p_Identifier().compareTo(bb_MCommerce.g_iapProductId[0])==0){
                        t_flag=1;
                        break;
                    }
                }
                //Test product from IAPs
                if(t_flag!=0){
                    //Show on-screen that the purchase was restored
                    GameMain.g_infoWindow.m_text=m_txtIAP[3]+" "+m_txtIAP[4];
                    bb_MCommerce.g_SavePurchase();
                }else{
                    //Show on-screen that no purchase was restored
                    GameMain.g_infoWindow.m_text=m_txtIAP[9];
                }
            }else{
                if(t_status==1){
                    //Failure
                    GameMain.g_infoWindow.m_text=m_txtIAP[11];
                }
            }
        }
        m_screen.p_AddWindow(GameMain.g_infoWindow);
        p_Close();
    }
    public final void onSingUpRequestComplete(int t_result){
        int t_status=t_result;
        // Statuses 3 and 2 show a newsletter message. Statuses 1 and 4 mark the sign-up as sent
        // and save the profile flag, and show no info window.
        if(t_status==3){
            GameMain.g_infoWindow.m_text=GameMain.g_newsletterScreen.text[9];
            m_screen.p_AddWindow(GameMain.g_infoWindow);
        }else{
            if(t_status==1 || t_status==4){
                GameMain.g_newsletterScreen.sended=1;
                bb_input.g_DisableKeyboard();
                GameMain.g_profileManager.m_newsletterSinged=1;
                GameMain.g_profileManager.p_SaveStatus();
            }else{
                if(t_status==2){
                    GameMain.g_infoWindow.m_text=GameMain.g_newsletterScreen.text[8];
                    m_screen.p_AddWindow(GameMain.g_infoWindow);
                }
            }
        }
        //Remove fade non text window.
        p_Close();
    }
    int m_mode=0;
    c_TScreen m_screen=null;
    //---LOADING&INFO FUNCTIONS HERE---
    public final int p_Setup(){
        // This is slower than the base 0.05, so at a delta of 1 a full fade takes 34 updates
        // (1/0.03 = 33.3).
        m_aSpeed=0.03f;
        c_TTxtFile t_ft=bb_MGui.g_loadTxtFile("txt/"+GameMain.g_langDir+"/promo.txt");
        // The numbers are line numbers in the per-language promo.txt. They are not consecutive, so
        // each slot is tied to one fixed line.
        m_txtIAP[0]=bb_MGui.g_readTxtData(t_ft,12);
        m_txtIAP[1]=bb_MGui.g_readTxtData(t_ft,13);
        m_txtIAP[2]=bb_MGui.g_readTxtData(t_ft,14);
        m_txtIAP[3]=bb_MGui.g_readTxtData(t_ft,16);
        m_txtIAP[4]=bb_MGui.g_readTxtData(t_ft,17);
        m_txtIAP[5]=bb_MGui.g_readTxtData(t_ft,18);
        //FAIL
        m_txtIAP[6]=bb_MGui.g_readTxtData(t_ft,20);
        m_txtIAP[7]=bb_MGui.g_readTxtData(t_ft,21);
        m_txtIAP[8]=bb_MGui.g_readTxtData(t_ft,22);
        //NO RESTORED PURCHASES
        m_txtIAP[9]=bb_MGui.g_readTxtData(t_ft,9);
        //CONECTION ERROR
        m_txtIAP[11]=bb_MGui.g_readTxtData(t_ft,38);
        return 0;
    }
    public final int p_Draw2(){
        // The hourglass is drawn at fixed virtual coordinates, whatever the screen size.
        bb_graphics.g_DrawImage(bb_MGlobalResources.g_rGlobal.hourglass,512.0f,384.0f,0);
        return 0;
    }
    public final int p_Update2(){
        // Only the fade advances here. The window ends when a completion callback calls p_Close
        // and the fade reaches zero.
        p_UpdateFade();
        return 0;
    }
}
