/*
 * Checks the converters against fixed expected strings. English is tested at zero, small, negative
 * and both long extremes; Spanish and French through parallel word and number arrays; Roman
 * numerals on every subtractive pair and out of range. A chain of CKL calls is also checked
 * against fixed results.
 */
package com.altatia.number;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberTest
{
	@Test
	public void englishWords()
	{
		assertEquals( "zero", ToEnglish.convert( 0 ) );
		assertEquals( "twenty-one", ToEnglish.convert( 21 ) );
		assertEquals( "one million", ToEnglish.convert( 1000000 ) );
		assertEquals( "minus seven", ToEnglish.convert( -7 ) );
		assertEquals( "nine quintillion two hundred twenty-three quadrillion three hundred seventy-two trillion"
			+ " thirty-six billion eight hundred fifty-four million seven hundred seventy-five thousand eight hundred seven",
			ToEnglish.convert( Long.MAX_VALUE ) );
		// Long.MIN_VALUE is one below minus Long.MAX_VALUE, so its words are the maximum's words,
		// with the final seven turned to eight, behind minus.
		assertEquals( "minus " + ToEnglish.convert( Long.MAX_VALUE ).replaceAll( "seven$", "eight" ),
			ToEnglish.convert( Long.MIN_VALUE ) );
	}

	@Test
	public void spanishWords()
	{
		// words and numbers are read pairwise by index, so both arrays must keep the same order
		// and length.
		String[] words = { "cero", "dieciséis", "veintiuno", "treinta y uno", "cien", "ciento uno", "quinientos", "mil",
			"veintiún mil", "un millón", "dos millones", "mil millones", "un billón", "un trillón", "menos siete" };
		long[] numbers = { 0, 16, 21, 31, 100, 101, 500, 1000, 21000, 1000000, 2000000, 1000000000L, 1000000000000L,
			1000000000000000000L, -7 };
		for( int i = 0; i < numbers.length; i++ )
			assertEquals( words[i], toSpanish.convert( numbers[i] ) );
	}

	@Test
	public void frenchWords()
	{
		String[] words = { "zéro", "vingt et un", "soixante et onze", "quatre-vingts", "quatre-vingt-un", "quatre-vingt-onze",
			"deux cents", "deux cent un", "mille", "quatre-vingt mille", "deux cent mille", "un million", "deux millions",
			"un milliard", "un billion", "un trillion", "moins sept" };
		long[] numbers = { 0, 21, 71, 80, 81, 91, 200, 201, 1000, 80000, 200000, 1000000, 2000000, 1000000000L,
			1000000000000L, 1000000000000000000L, -7 };
		for( int i = 0; i < numbers.length; i++ )
			assertEquals( words[i], ToFrench.convert( numbers[i] ) );
	}

	@Test
	public void romanNumerals()
	{
		assertEquals( "IV IX XL XC CD CM MCMXCIV MMMCMXCIX", Roman.toRoman( 4 ) + " " + Roman.toRoman( 9 ) + " "
			+ Roman.toRoman( 40 ) + " " + Roman.toRoman( 90 ) + " " + Roman.toRoman( 400 ) + " " + Roman.toRoman( 900 ) + " "
			+ Roman.toRoman( 1994 ) + " " + Roman.toRoman( 3999 ) );
	}

	@Test
	public void romanRangeFails()
	{
		for( long n : new long[] { 0, -1, 4000 } )
		{
			try
			{
				Roman.toRoman( n );
				// This error is not caught by the IllegalArgumentException handler, so it fails
				// the test when no exception is raised.
				throw new AssertionError( "no error for " + n );
			}
			catch( IllegalArgumentException e )
			{
			}
		}
	}

	@Test
	public void cklReducesLeftmostFirst()
	{
		CKL ckl = new CKL();
		// Each later call takes the previous resultFinal. The expected -3 matches 10/2 and 5*3
		// first, then 7+5-15.
		ckl.resultDiv( "7+10/2-5*3" );
		ckl.resultMul( ckl.resultFinal );
		ckl.resultPlu( ckl.resultFinal );
		ckl.resultMin( ckl.resultFinal );
		assertEquals( "-3", ckl.resultFinal );
		// The expected -4 reads 3-5-2 as (3-5)-2; grouping from the right would give 0.
		ckl.resultMin( "3-5-2" );
		assertEquals( "-4", ckl.resultFinal );
	}
}
