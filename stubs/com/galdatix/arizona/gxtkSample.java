// Stand-in for mojo's native sound sample handle (gxtkSample); nothing is played.
package com.galdatix.arizona;

class gxtkSample {
}
