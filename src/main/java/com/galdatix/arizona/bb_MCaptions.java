/*
 * Declares an empty package-level class carrying no fields or methods.
 */
package com.galdatix.arizona;

class bb_MCaptions{
}
