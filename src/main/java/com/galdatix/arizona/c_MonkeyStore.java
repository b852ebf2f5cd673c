/*
 * Runs in-app store operations as a state machine polled through the async event loop. Products
 * are registered with p_AddProducts, then p_OpenStoreAsync, p_BuyProductAsync and
 * p_GetOwnedProductsAsync each set a state, store a callback, register this object as an async
 * event source and start work on the underlying store. p_UpdateAsyncEvents waits until the store
 * stops running, deregisters, reads the result and completes whichever operation the state names.
 */
package com.galdatix.arizona;

class c_MonkeyStore implements c_IAsyncEventSource
{
	BBMonkeyStore m__store=null;
	/**
	 * States used by the checks: below 0 unavailable, 0 not open, 1 open and idle, 2 opening, 3
	 * buying, 4 fetching owned products.
	 */
	int m__state;
	c_Stack2 m__products;
	c_StringMap2 m__prods;
	c_Product[] m__all;
	c_Product[] m__cons;
	c_Product[] m__ncons;
	c_IOnOpenStoreComplete m__onOpen;
	c_Product m__buying;
	c_IOnBuyProductComplete m__onBuy;
	c_IOnGetOwnedProductsComplete m__onGetOwned;
	BBProduct[] m__bbproducts;
	public c_MonkeyStore()
	{
		m__state=0;
		m__products=new c_Stack2().m_Stack_new();
		m__prods=new c_StringMap2().m_StringMap_new();
		m__all=new c_Product[0];
		m__cons=new c_Product[0];
		m__ncons=new c_Product[0];
		m__onOpen=null;
		m__onBuy=null;
		m__onGetOwned=null;
		m__bbproducts=new BBProduct[0];
	}
	public final c_MonkeyStore m_MonkeyStore_new()
	{
		this.m__store=new BBMonkeyStore();
		return this;
	}
	public final void p_AddProducts(String[] t_ids,int t_type)
	{
		// Products can only be added before the store is opened, and only with type 1 or 2.
		if(m__state<0)
		{
			bb_std_lang.error("Store unavailable");
		}
		if(m__state!=0)
		{
			bb_std_lang.error("Store already open");
		}
		if(t_type!=1 && t_type!=2)
		{
			bb_std_lang.error("Invalid product type");
		}
		String[] t_=t_ids;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_))
		{
			String t_id=t_[t_2];
			t_2=t_2+1;
			c_Product t_p=new c_Product().m_Product_new();
			t_p.identifier=t_id;
			t_p.type=t_type;
			m__products.p_Push4(t_p);
		}
	}
	public final void p_UpdateAsyncEvents()
	{
		if(!m__store.IsRunning())
		{
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			int t_result=m__store.GetResult();
			int t_1=m__state;
			// Opening: on result 0 every valid product is indexed by identifier and sorted by type
			// into the arrays, and state becomes 1; on any other result the state goes back to 0
			// and the arrays end up empty, though valid interrupted products are still reported.
			if(t_1==2)
			{
				c_Stack2 t_all=new c_Stack2().m_Stack_new();
				c_Stack2 t_cons=new c_Stack2().m_Stack_new();
				c_Stack2 t_ncons=new c_Stack2().m_Stack_new();
				c_Stack2 t_inter=new c_Stack2().m_Stack_new();
				if(t_result==0)
				{
					c_Enumerator25 t_=m__products.p_ObjectEnumerator();
					while(t_.p_HasNext())
					{
						c_Product t_p=t_.p_NextObject();
						if(t_p.valid)
						{
							t_all.p_Push4(t_p);
							m__prods.p_Set8(t_p.identifier,t_p);
							if(t_p.type==1)
							{
								t_cons.p_Push4(t_p);
							}
							if(t_p.type==2)
							{
								t_ncons.p_Push4(t_p);
							}
							if(t_p.interrupted)
							{
								t_inter.p_Push4(t_p);
							}
						}
					}
					m__state=1;
				}else{
					c_Enumerator25 t_2=m__products.p_ObjectEnumerator();
					while(t_2.p_HasNext())
					{
						c_Product t_p2=t_2.p_NextObject();
						if(t_p2.valid && t_p2.interrupted)
						{
							t_inter.p_Push4(t_p2);
						}
					}
					m__state=0;
				}
				m__all=t_all.p_ToArray();
				m__cons=t_cons.p_ToArray();
				m__ncons=t_ncons.p_ToArray();
				c_IOnOpenStoreComplete t_onOpen=m__onOpen;
				// Each callback field is cleared before the callback runs, so a callback that
				// starts another operation keeps its newly stored callback.
				m__onOpen=null;
				t_onOpen.p_OnOpenStoreComplete(t_result,t_inter.p_ToArray());
			}else{
				if(t_1==3)
				{
					// A successful purchase marks only type-2 products as owned; the store returns
					// to idle whatever the result.
					if(t_result==0 && m__buying.type==2)
					{
						m__buying.owned=true;
					}
					m__state=1;
					c_IOnBuyProductComplete t_onBuy=m__onBuy;
					m__onBuy=null;
					t_onBuy.p_OnBuyProductComplete(t_result,m__buying);
				}else{
					if(t_1==4)
					{
						c_Stack2 t_owned=new c_Stack2().m_Stack_new();
						if(t_result==0)
						{
							// Owned products are taken only from the type-2 array filled on
							// opening, so a failed request reports an empty array.
							c_Product[] t_3=m__ncons;
							int t_4=0;
							while(t_4<bb_std_lang.length(t_3))
							{
								c_Product t_p3=t_3[t_4];
								t_4=t_4+1;
								if(t_p3.owned)
								{
									t_owned.p_Push4(t_p3);
								}
							}
						}
						m__state=1;
						c_IOnGetOwnedProductsComplete t_onGetOwned=m__onGetOwned;
						m__onGetOwned=null;
						t_onGetOwned.p_OnGetOwnedProductsComplete(t_result,t_owned.p_ToArray());
					}else{
						bb_std_lang.error("INTERNAL ERROR");
					}
				}
			}
		}
	}
	public final boolean p_IsOpen()
	{
		// True in states 1, 3 and 4; opening (2) and not open (0) count as closed.
		return m__state>0 && m__state!=2;
	}
	public final boolean p_IsBusy()
	{
		// True while any operation is in flight, states 2 to 4.
		return m__state>1;
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete)
	{
		if(m__state<0)
		{
			bb_std_lang.error("Store unavailable");
		}
		if(m__state!=0)
		{
			bb_std_lang.error("Store already open");
		}
		// The products are copied into a BBProduct array for the underlying store; the cast holds
		// because c_Product extends BBProduct.
		m__bbproducts=new BBProduct[m__products.p_Length2()];
		for(int t_i=0;t_i<m__products.p_Length2();t_i=t_i+1){
			m__bbproducts[t_i]=(BBProduct)m__products.p_Get(t_i);
		}
		m__onOpen=t_onComplete;
		m__state=2;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.OpenStoreAsync(m__bbproducts);
	}
	public final c_Product p_GetProduct(String t_id)
	{
		// Lookups only find products after a successful open, since that is the only place the map
		// is filled.
		return m__prods.p_Get3(t_id);
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete)
	{
		if(m__state<0)
		{
			bb_std_lang.error("Store unavailable");
		}
		if(m__state==0)
		{
			bb_std_lang.error("Store not open");
		}
		if(m__state!=1)
		{
			bb_std_lang.error("Store currently busy");
		}
		m__buying=t_product;
		m__onBuy=t_onComplete;
		m__state=3;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.BuyProductAsync(t_product);
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete)
	{
		if(m__state<0)
		{
			bb_std_lang.error("Store unavailable");
		}
		if(m__state==0)
		{
			bb_std_lang.error("Store not open");
		}
		if(m__state!=1)
		{
			bb_std_lang.error("Store currently busy");
		}
		m__onGetOwned=t_onComplete;
		m__state=4;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.GetOwnedProductsAsync();
	}
}
