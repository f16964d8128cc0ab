/*
 * Spells a long in French words using three-digit groups from the right. hundreds spells each
 * group, and tens handles the seventies, eighties and nineties. convert then adds mille or a
 * long-scale word and applies the plural and agreement rules.
 */
package com.altatia.number;

public class ToFrench
{
	private static final String[] SMALL = { "zéro", "un", "deux", "trois", "quatre", "cinq", "six", "sept", "huit", "neuf",
		"dix", "onze", "douze", "treize", "quatorze", "quinze", "seize" };
	private static final String[] TENS = { "", "dix", "vingt", "trente", "quarante", "cinquante", "soixante", "soixante",
		"quatre-vingt", "quatre-vingt" };
	// Long scale, a new word every three digits.
	private static final String[] SCALE = { "", "mille", "million", "milliard", "billion", "billiard", "trillion" };

	public static String convert( long n )
	{
		if( n == 0 )
			return( "zéro" );
		String sign = n < 0 ? "moins " : "";
		String s = "";
		for( int i = 0; n != 0; i++, n /= 1000 )
		{
			int g = (int)Math.abs( n % 1000 );
			if( g == 0 )
				continue;
			String w = hundreds( g );
			if( i == 1 )
			{
				// Mille is invariable and keeps "cent" and "vingt" from taking an s.
				if( w.endsWith( "cents" ) || w.endsWith( "vingts" ) )
					w = w.substring( 0, w.length() - 1 );
				// A lone thousand is plain mille, never un mille: 1000 gives mille, while 80000
				// gives quatre-vingt mille once the s is dropped.
				w = g == 1 ? "mille" : w + " mille";
			}
			else if( i > 1 )
				w += " " + SCALE[i] + ( g > 1 ? "s" : "" );
			s = w + ( s.length() > 0 ? " " + s : "" );
		}
		return( sign + s );
	}

	private static String hundreds( int g )
	{
		int h = g / 100;
		// Cent takes an s only when it is multiplied and ends the group: 200 gives deux cents but
		// 201 gives deux cent un.
		String s = h == 0 ? "" : ( h > 1 ? SMALL[h] + " " : "" ) + "cent" + ( h > 1 && g % 100 == 0 ? "s" : "" );
		g %= 100;
		if( g == 0 )
			return( s );
		return( s.length() > 0 ? s + " " + tens( g ) : tens( g ) );
	}

	private static String tens( int g )
	{
		if( g < 17 )
			return( SMALL[g] );
		int t = g / 10, u = g % 10;
		// Seventies and nineties count on from ten: soixante-dix, quatre-vingt-onze.
		if( t == 7 || t == 9 )
			u += 10;
		if( u == 0 )
			return( t == 8 ? TENS[t] + "s" : TENS[t] );
		// Example: 71 becomes t=7, u=11, giving soixante et onze. 91 becomes t=9, u=11, which
		// fails both tests and recurses to quatre-vingt-onze.
		if( u == 1 && t != 8 || u == 11 && t == 7 )
			return( TENS[t] + " et " + SMALL[u] );
		return( TENS[t] + "-" + tens( u ) );
	}
}
