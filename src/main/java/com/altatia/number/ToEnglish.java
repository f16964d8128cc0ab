/*
 * Spells a long in English words by cutting it into three-digit groups from the right, spelling
 * each group with hundreds and attaching the scale word for its position.
 */
package com.altatia.number;

public class ToEnglish
{
	private static final String[] SMALL = { "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
		"eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen" };
	private static final String[] TENS = { "", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety" };
	private static final String[] SCALE = { "", " thousand", " million", " billion", " trillion", " quadrillion", " quintillion" };

	public static String convert( long n )
	{
		if( n == 0 )
			return( "zero" );
		String sign = n < 0 ? "minus " : "";
		String s = "";
		// Groups of three digits from the right; % and / keep the sign, so Long.MIN_VALUE is never
		// negated.
		for( int i = 0; n != 0; i++, n /= 1000 )
		{
			// Math.abs is applied to the remainder, not to n, so each group is 0 to 999 even for
			// negative input. A zero group adds nothing, so 1000000 gives one million.
			int g = (int)Math.abs( n % 1000 );
			if( g != 0 )
				s = hundreds( g ) + SCALE[i] + ( s.length() > 0 ? " " + s : "" );
		}
		return( sign + s );
	}

	private static String hundreds( int g )
	{
		String s = g >= 100 ? SMALL[g / 100] + " hundred" : "";
		g %= 100;
		if( g == 0 )
			return( s );
		if( s.length() > 0 )
			s += " ";
		if( g < 20 )
			return( s + SMALL[g] );
		return( s + TENS[g / 10] + ( g % 10 > 0 ? "-" + SMALL[g % 10] : "" ) );
	}
}
