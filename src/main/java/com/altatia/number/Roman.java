/*
 * Turns a whole number from 1 to 3999 into Roman numerals by greedy subtraction over the paired
 * value and symbol tables.
 */
package com.altatia.number;

public class Roman
{
	private static final int[] VALUES = { 1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1 };
	private static final String[] SYMBOLS = { "M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I" };

	public static String toRoman( long n )
	{
		if( n < 1 || n > 3999 )
			throw new IllegalArgumentException( "Roman numerals run from 1 to 3999: " + n );
		StringBuilder s = new StringBuilder();
		// Example: 1994 takes M, CM, XC and IV, giving MCMXCIV.
		for( int i = 0; i < VALUES.length; i++ )
			for( ; n >= VALUES[i]; n -= VALUES[i] )
				s.append( SYMBOLS[i] );
		return( s.toString() );
	}
}
