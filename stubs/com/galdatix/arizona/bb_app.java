// Stand-in for Monkey X mojo.app: time, data files from the classpath, saved state, app fields
package com.galdatix.arizona;

class bb_app{
	static BBGame g__game;
	static c_App g__app;
	static Object g__delegate;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	static volatile boolean g_ended;
	private static final long start=System.nanoTime();
	static java.io.InputStream LoadData(String path){
		return bb_app.class.getClassLoader().getResourceAsStream(path);
	}
	static java.io.File StateDir(){
		java.io.File t_dir=new java.io.File(System.getProperty("arizona.state.dir",System.getProperty("user.home")+"/.arizona"));
		t_dir.mkdirs();
		return t_dir;
	}
	static int g_Millisecs(){
		return (int)((System.nanoTime()-start)/1000000L);
	}
	static String g_LoadString(String path){
		try(java.io.InputStream t_in=LoadData(path)){
			return t_in==null ? "" : new String(t_in.readAllBytes(),java.nio.charset.StandardCharsets.UTF_8);
		}catch(java.io.IOException e){
			return "";
		}
	}
	/**
	 * Always 1024 in this stub, and 768 for the height below, where mojo reports the real window
	 * or screen size.
	 */
	static int g_DeviceWidth(){
		return 1024;
	}
	static int g_DeviceHeight(){
		return 768;
	}
	static void g_SetUpdateRate(int hz){
		g__updateRate=hz;
	}
	static void g_EndApp(){
		g_ended=true;
	}
	/**
	 * Only prints the URL, which the store tests count, where mojo opens it.
	 */
	static void g_OpenUrl(String url){
		System.out.println(url);
	}
	static void g_SaveState(String state){
		try{
			java.nio.file.Files.writeString(new java.io.File(StateDir(),"state.txt").toPath(),state);
		}catch(java.io.IOException e){
			throw new java.io.UncheckedIOException(e);
		}
	}
	static String g_LoadState(){
		java.io.File t_file=new java.io.File(StateDir(),"state.txt");
		try{
			return t_file.exists() ? java.nio.file.Files.readString(t_file.toPath()) : "";
		}catch(java.io.IOException e){
			throw new java.io.UncheckedIOException(e);
		}
	}
}
