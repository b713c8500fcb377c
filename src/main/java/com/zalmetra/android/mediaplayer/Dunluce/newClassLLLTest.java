/*
 * Holds an int field and returns the sum of two ints, wrapping on overflow.
 */
package com.zalmetra.android.mediaplayer.Dunluce;

final class newClassLLLTest {
	int lll;

	int add(int i, int j) {
		return i+j;
	}
};
