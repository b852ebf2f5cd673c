/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.galdatix.arizona;

class bb_gametarget {}
