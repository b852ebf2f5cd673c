// Stand-in for the Monkey X platform glue (BBGame's loop): starts the game, runs update/render at the update rate, shows a 1024x768 window; minimizing suspends the game, restoring resumes it
package com.galdatix.arizona;

public class Launcher{
	// Window events are queued here and run on the game thread between frames.
	private static final java.util.concurrent.ConcurrentLinkedQueue<Runnable> events=new java.util.concurrent.ConcurrentLinkedQueue<>();
	static void Start(){
		new BBGame();
		GameMain.bbInit();
		GameMain.bbMain();
		bb_app.g__app.p_OnCreate();
	}
	static void Frame(){
		bb_app.g__app.p_OnUpdate();
		bb_input.ResetHits();
		bb_graphics.BeginRender();
		bb_app.g__app.p_OnRender();
	}
	public static void main(String[] args) throws InterruptedException{
		Start();
		java.awt.Canvas t_view=null;
		if(!java.awt.GraphicsEnvironment.isHeadless()) t_view=OpenWindow();
		while(!bb_app.g_ended){
			long t_start=System.currentTimeMillis();
			for(Runnable t_event;(t_event=events.poll())!=null;) t_event.run();
			if(bb_app.g_ended) break;
			Frame();
			java.awt.Graphics t_g=t_view==null ? null : t_view.getGraphics();
			if(t_g!=null){
				t_g.drawImage(bb_graphics.Canvas,0,0,null);
				t_g.dispose();
			}
			int t_rate=bb_app.g__updateRate>0 ? bb_app.g__updateRate : 60;
			Thread.sleep(Math.max(0,1000/t_rate-(System.currentTimeMillis()-t_start)));
		}
		System.exit(0);
	}
	private static java.awt.Canvas OpenWindow(){
		java.awt.Canvas t_view=new java.awt.Canvas(){
			@Override public void paint(java.awt.Graphics g){
				g.drawImage(bb_graphics.Canvas,0,0,null);
			}
			@Override public void update(java.awt.Graphics g){
				paint(g);
			}
		};
		t_view.setPreferredSize(new java.awt.Dimension(1024,768));
		java.awt.event.MouseAdapter t_mouse=new java.awt.event.MouseAdapter(){
			@Override public void mousePressed(java.awt.event.MouseEvent e){
				events.add(()->bb_input.PointerDown(Button(e)));
			}
			@Override public void mouseReleased(java.awt.event.MouseEvent e){
				events.add(()->bb_input.PointerUp(Button(e)));
			}
			@Override public void mouseMoved(java.awt.event.MouseEvent e){
				events.add(()->bb_input.PointerMove(e.getX(),e.getY()));
			}
			@Override public void mouseDragged(java.awt.event.MouseEvent e){
				mouseMoved(e);
			}
		};
		t_view.addMouseListener(t_mouse);
		t_view.addMouseMotionListener(t_mouse);
		t_view.addKeyListener(new java.awt.event.KeyAdapter(){
			@Override public void keyPressed(java.awt.event.KeyEvent e){
				int t_key=Key(e.getKeyCode());
				if(t_key<256) events.add(()->bb_input.KeyDown(t_key));
			}
			@Override public void keyReleased(java.awt.event.KeyEvent e){
				int t_key=Key(e.getKeyCode());
				if(t_key<256) events.add(()->bb_input.KeyUp(t_key));
			}
			@Override public void keyTyped(java.awt.event.KeyEvent e){
				int t_char=Key(e.getKeyChar());
				events.add(()->bb_input.PutChar(t_char));
			}
		});
		java.awt.Frame t_frame=new java.awt.Frame("Arizona");
		t_frame.addWindowListener(new java.awt.event.WindowAdapter(){
			@Override public void windowClosing(java.awt.event.WindowEvent e){
				events.add(()->bb_app.g__app.p_OnClose());
			}
			@Override public void windowIconified(java.awt.event.WindowEvent e){
				events.add(()->bb_app.g__app.p_OnSuspend());
			}
			@Override public void windowDeiconified(java.awt.event.WindowEvent e){
				events.add(()->bb_app.g__app.p_OnResume());
			}
		});
		t_frame.add(t_view);
		t_frame.setResizable(false);
		t_frame.pack();
		t_frame.setVisible(true);
		t_view.requestFocus();
		return t_view;
	}
	// AWT's Enter is 10, mojo's is 13; the other keys the game uses have the same codes.
	private static int Key(int code){
		return code==10 ? 13 : code;
	}
	// AWT buttons 1 left, 2 middle, 3 right; mojo 0 left, 1 right, 2 middle.
	private static int Button(java.awt.event.MouseEvent e){
		// Any AWT button other than 1 or 3, such as side buttons 4 and 5, comes out as 2.
		return e.getButton()==1 ? 0 : e.getButton()==3 ? 1 : 2;
	}
}
