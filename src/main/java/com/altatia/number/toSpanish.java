/*
 * Spells a long in Spanish words on the long scale. convert cuts the number into six-digit groups.
 * thousands spells each group as up to two three-digit parts joined by mil, and hundreds spells
 * each part. un shortens a final uno where the words come before a noun.
 */
package com.altatia.number;

public class toSpanish
{
	private static final String[] SMALL = { "cero", "uno", "dos", "tres", "cuatro", "cinco", "seis", "siete", "ocho", "nueve",
		"diez", "once", "doce", "trece", "catorce", "quince", "dieciséis", "diecisiete", "dieciocho", "diecinueve",
		"veinte", "veintiuno", "veintidós", "veintitrés", "veinticuatro", "veinticinco", "veintiséis", "veintisiete",
		"veintiocho", "veintinueve" };
	private static final String[] TENS = { "", "", "", "treinta", "cuarenta", "cincuenta", "sesenta", "setenta", "ochenta", "noventa" };
	private static final String[] HUNDREDS = { "", "ciento", "doscientos", "trescientos", "cuatrocientos", "quinientos",
		"seiscientos", "setecientos", "ochocientos", "novecientos" };
	// Long scale: a new word every six digits.
	private static final String[] SCALE = { "", "millón", "billón", "trillón" };

	public static String convert( long n )
	{
		if( n == 0 )
			return( "cero" );
		String sign = n < 0 ? "menos " : "";
		String s = "";
		for( int i = 0; n != 0; i++, n /= 1000000 )
		{
			int g = (int)Math.abs( n % 1000000 );
			if( g == 0 )
				continue;
			String w = thousands( g, i > 0 );
			if( i > 0 )
				w += " " + ( g == 1 ? SCALE[i] : SCALE[i].replace( "ón", "ones" ) );
			s = w + ( s.length() > 0 ? " " + s : "" );
		}
		return( sign + s );
	}

	// Up to 999999; before a noun (millón) a last "uno" becomes "un".
	private static String thousands( int g, boolean beforeNoun )
	{
		int t = g / 1000, r = g % 1000;
		// 1000 is plain mil, never un mil. 21000 passes hundreds(21) through un, giving veintiún
		// mil.
		String s = t == 0 ? "" : t == 1 ? "mil" : un( hundreds( t ) ) + " mil";
		if( r == 0 )
			return( s );
		String w = beforeNoun ? un( hundreds( r ) ) : hundreds( r );
		return( s.length() > 0 ? s + " " + w : w );
	}

	private static String hundreds( int g )
	{
		// Exactly 100 is cien, while 101 to 199 use ciento, so 101 gives ciento uno.
		String s = g == 100 ? "cien" : HUNDREDS[g / 100];
		g %= 100;
		if( g == 0 )
			return( s );
		// SMALL covers every value below 30 because 16 to 29 are single words. From 30 up, tens
		// and units join with y, as in treinta y uno.
		String w = g < 30 ? SMALL[g] : TENS[g / 10] + ( g % 10 > 0 ? " y " + SMALL[g % 10] : "" );
		return( s.length() > 0 ? s + " " + w : w );
	}

	private static String un( String s )
	{
		if( s.endsWith( "iuno" ) )
			return( s.substring( 0, s.length() - 3 ) + "ún" );
		if( s.endsWith( "uno" ) )
			return( s.substring( 0, s.length() - 1 ) );
		return( s );
	}
}
