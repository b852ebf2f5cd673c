/*
 * Shatters a board cell into a grid of falling fragments. m_CreatePlateEffect slices the cell into
 * m_pieces[size] by m_pieces[size] pieces and adds one c_TPlate per piece to the shared static
 * list. m_UpdateAll moves each piece under gravity and fades it until it removes itself, and
 * m_DrawAll draws each piece's slice of the plate image. m_Setup must run first, since m_pieces is
 * null until then.
 */
package com.galdatix.arizona;

class c_TPlate
{
	/**
	 * Fade rate shared by all plates. Each new plate overwrites it, so all of them fade at the
	 * rate last rolled.
	 */
	static float m_aSpeed;
	static c_List28 m_list;
	static int[] m_pieces;
	static float m_rSpeed;
	float m_a=1.0f;
	int m_size;
	float m_x;
	float m_y;
	int m_r;
	int m_c;
	float m_rr;
	float m_ax;
	float m_ay;
	public static int m_Setup(){
		// Pieces per side for each cell size index, e.g. size 0 gives 5x5 = 25 fragments.
		c_TPlate.m_pieces=new int[]{5,6,6,4,4};
		return 0;
	}
	public static int m_DestroyAll(){
		c_TPlate.m_list.p_Clear();
		return 0;
	}
	public final int p_Draw2(){
		bb_graphics.g_SetAlpha(this.m_a);
		// The source rect is piece (r,c) of the plate image. The destination is shifted back by
		// half a piece so (m_x,m_y) is the piece's centre.
		bb_graphics.g_DrawImageRect2(bb_MPicrossResources.g_rPicross.m_plate[this.m_size],this.m_x-bb_MPicrossGame.g_sizes[this.m_size]/(float)(c_TPlate.m_pieces[this.m_size])/2.0f,this.m_y-bb_MPicrossGame.g_sizes[this.m_size]/(float)(c_TPlate.m_pieces[this.m_size])/2.0f,(int)((float)(this.m_r)*bb_MPicrossGame.g_sizes[this.m_size]/(float)(c_TPlate.m_pieces[this.m_size])),(int)((float)(this.m_c)*bb_MPicrossGame.g_sizes[this.m_size]/(float)(c_TPlate.m_pieces[this.m_size])),(int)(bb_MPicrossGame.g_sizes[this.m_size]/(float)(c_TPlate.m_pieces[this.m_size])),(int)(bb_MPicrossGame.g_sizes[this.m_size]/(float)(c_TPlate.m_pieces[this.m_size])),this.m_rr,1.0f,1.0f,0);
		return 0;
	}
	public static int m_DrawAll(){
		c_Enumerator29 t_=c_TPlate.m_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TPlate t_temp=t_.p_NextObject();
			t_temp.p_Draw2();
		}
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	public final c_TPlate m_TPlate_new(int t__size,int t__r,int t__c,float t__x,float t__y,float t__ax){
		this.m_size=t__size;
		this.m_x=t__x;
		this.m_y=t__y;
		this.m_r=t__r;
		this.m_c=t__c;
		// Horizontal drift is the random spread times 1.5. Vertical speed starts negative, between
		// -3 and -4.
		this.m_ax=t__ax*1.5f;
		this.m_ay=bb_random.g_Rnd2(-3.0f,-4.0f);
		c_TPlate.m_aSpeed=bb_random.g_Rnd2(0.02f,0.03f);
		return this;
	}
	public final c_TPlate m_TPlate_new2(){
		return this;
	}
	public static int m_CreatePlateEffect(int t_size,float t_x,float t_y){
		int t_r=0;
		int t_c=0;
		float t_xx=.0f;
		float t_yy=.0f;
		float t_mm=.0f;
		t_r=0;
		while(t_r<=c_TPlate.m_pieces[t_size]-1){
			t_c=0;
			while(t_c<=c_TPlate.m_pieces[t_size]-1){
				// Each piece starts at its own centre within the cell.
				t_xx=bb_MPicrossGame.g_sizes[t_size]/(float)(c_TPlate.m_pieces[t_size])*(float)(t_r)+t_x+bb_MPicrossGame.g_sizes[t_size]/(float)(c_TPlate.m_pieces[t_size])/2.0f;
				t_yy=bb_MPicrossGame.g_sizes[t_size]/(float)(c_TPlate.m_pieces[t_size])*(float)(t_c)+t_y+bb_MPicrossGame.g_sizes[t_size]/(float)(c_TPlate.m_pieces[t_size])/2.0f;
				t_mm=0.0f;
				// A random sign sends each piece left or right, with magnitude 0.2 to 1.
				int t_1=bb_basics.g_RandInt(0,1);
				if(t_1==1){
					t_mm=bb_random.g_Rnd2(-0.2f,-1.0f);
				}else{
					if(t_1==0){
						t_mm=bb_random.g_Rnd2(0.2f,1.0f);
					}
				}
				c_TPlate.m_list.p_AddLast28(new c_TPlate().m_TPlate_new(t_size,t_r,t_c,t_xx,t_yy,t_mm));
				t_c=t_c+1;
			}
			t_r=t_r+1;
		}
		return 0;
	}
	public final int p_Destroy(){
		c_TPlate.m_list.p_Remove11(this);
		return 0;
	}
	public final int p_Update2(){
		this.m_x+=this.m_ax*bb_MControl.g_delta;
		this.m_y+=this.m_ay*bb_MControl.g_delta;
		this.m_a-=c_TPlate.m_aSpeed*bb_MControl.g_delta;
		this.m_rr+=c_TPlate.m_rSpeed*bb_MControl.g_delta;
		if(this.m_a<0.0f){
			this.p_Destroy();
		}
		// Gravity: vertical speed grows by 0.4 per delta unit, applied after this frame's move.
		this.m_ay+=0.4f*bb_MControl.g_delta;
		return 0;
	}
	public static int m_UpdateAll(){
		c_Enumerator29 t_=c_TPlate.m_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TPlate t_temp=t_.p_NextObject();
			t_temp.p_Update2();
		}
		return 0;
	}
}
