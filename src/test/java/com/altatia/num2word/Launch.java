/*
 * Starts the main activity under Robolectric and fills the number field from the number system
 * property. It then presses the language button chosen by the lang property and prints the shown
 * language label with the result.
 */
package com.altatia.num2word;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric: mvn -q test -Dtest=Launch -Dnumber=1234 -Dlang=fr (en, es or fr).
 */
@RunWith( RobolectricTestRunner.class )
public class Launch
{
	@Test
	public void launch()
	{
		MainActivity a = Robolectric.buildActivity( MainActivity.class ).setup().get();
		( (EditText)a.findViewById( R.id.edEnter ) ).setText( System.getProperty( "number", "" ) );
		String lang = System.getProperty( "lang", "en" );
		// Any lang value other than es or fr presses the English button.
		a.findViewById( lang.equals( "es" ) ? R.id.btSpanish : lang.equals( "fr" ) ? R.id.btFrench : R.id.btEngland ).performClick();
		System.out.println( ( (TextView)a.findViewById( R.id.txSelLang ) ).getText() + ": "
			+ ( (TextView)a.findViewById( R.id.txResult ) ).getText() );
	}
}
