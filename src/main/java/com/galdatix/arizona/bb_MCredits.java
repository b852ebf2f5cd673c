/*
 * Declares an empty package-level class with no fields or methods.
 */
package com.galdatix.arizona;

class bb_MCredits{




}
