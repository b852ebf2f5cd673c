// Stand-in for Monkey X mojo.app DisplayMode: only its type is used
package com.galdatix.arizona;

class c_DisplayMode{
}
