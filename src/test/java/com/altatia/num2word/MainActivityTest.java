/*
 * Robolectric tests drive the main activity through its views. start builds a fully set-up
 * activity, convert types into the number field and clicks a language button, and text reads a
 * view back. They cover the launcher entry, the three language buttons and their highlight, typing
 * and the done action, per-language errors, state kept across a restart, and the about dialog.
 */
package com.altatia.num2word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith( RobolectricTestRunner.class )
public class MainActivityTest
{
	private MainActivity start()
	{
		return( Robolectric.buildActivity( MainActivity.class ).setup().get() );
	}

	private String text( MainActivity a, int id )
	{
		return( ( (TextView)a.findViewById( id ) ).getText().toString() );
	}

	/**
	 * The result view is read after the click, so it shows the conversion in the language of the
	 * button just pressed.
	 */
	private String convert( MainActivity a, String input, int button )
	{
		( (EditText)a.findViewById( R.id.edEnter ) ).setText( input );
		a.findViewById( button ).performClick();
		return( text( a, R.id.txResult ) );
	}

	@Test
	public void launcherOpensOnZero()
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage( "com.altatia.num2word" );
		assertEquals( MainActivity.class.getName(), launch.getComponent().getClassName() );
		MainActivity a = start();
		assertEquals( "English", text( a, R.id.txSelLang ) );
		assertEquals( "zero", text( a, R.id.txResult ) );
	}

	@Test
	public void languageButtonsConvertAndHighlight()
	{
		MainActivity a = start();
		int[] buttons = { R.id.btEngland, R.id.btSpanish, R.id.btFrench };
		String[] labels = { "English", "Español", "Français" };
		String[] words = { "twenty-one", "veintiuno", "vingt et un" };
		for( int i = 0; i < 3; i++ )
		{
			assertEquals( words[i], convert( a, "21", buttons[i] ) );
			assertEquals( labels[i], text( a, R.id.txSelLang ) );
			for( int j = 0; j < 3; j++ )
				assertEquals( i == j, shadowOf( a.findViewById( buttons[j] ).getBackground() ).getCreatedFromResId() == R.drawable.bt_sel );
		}
	}

	@Test
	public void typingConvertsInCurrentLanguage()
	{
		MainActivity a = start();
		// French is clicked with an empty field only to select the language, so the key presses
		// and the done action below are expected to convert in French.
		convert( a, "", R.id.btFrench );
		EditText edit = (EditText)a.findViewById( R.id.edEnter );
		edit.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_7 ) );
		edit.dispatchKeyEvent( new KeyEvent( KeyEvent.ACTION_UP, KeyEvent.KEYCODE_7 ) );
		assertEquals( "sept", text( a, R.id.txResult ) );
		edit.setText( "80" );
		edit.onEditorAction( EditorInfo.IME_ACTION_DONE );
		assertEquals( "quatre-vingts", text( a, R.id.txResult ) );
	}

	@Test
	public void badInputShowsErrorOfLanguageAndEmptyShowsZero()
	{
		MainActivity a = start();
		assertEquals( "Entrez un nombre entier", convert( a, "12a", R.id.btFrench ) );
		// Twenty digits exceed the range of a long, so this input is also expected to give the
		// error text rather than words.
		assertEquals( "Introduzca un número entero", convert( a, "12345678901234567890", R.id.btSpanish ) );
		assertEquals( "Enter a whole number", convert( a, "-", R.id.btEngland ) );
		assertEquals( "cero", convert( a, "", R.id.btSpanish ) );
	}

	@Test
	public void languageAndInputSurviveRestartAndLanguageThreeShowsRoman()
	{
		ActivityController<MainActivity> c = Robolectric.buildActivity( MainActivity.class ).setup();
		convert( c.get(), "42", R.id.btSpanish );
		// The first activity is destroyed, so the next start must restore the input and the
		// language from stored data rather than from the same instance.
		c.pause().stop().destroy();
		MainActivity a = start();
		assertEquals( "42", text( a, R.id.edEnter ) );
		assertEquals( "Español", text( a, R.id.txSelLang ) );
		assertEquals( "cuarenta y dos", text( a, R.id.txResult ) );
		// Writes straight into the stored preferences under the keys lang and last, then starts
		// anew. Language 3 with input 1994 is expected to show Roman numerals.
		a.getSharedPreferences( MainActivity.DATA_NAME, 0 ).edit().putInt( "lang", 3 ).putString( "last", "1994" ).commit();
		assertEquals( "MCMXCIV", text( start(), R.id.txResult ) );
	}

	@Test
	public void aboutOpensClosesAndLinks()
	{
		MainActivity a = start();
		a.findViewById( R.id.btAltatia ).performClick();
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue( about.isShowing() );
		assertEquals( "Num2Word", shadowOf( about ).getTitle() );
		// The dialog is still queried after it closes, so the link button is reached through the
		// dismissed dialog's views.
		about.findViewById( R.id.help_ok_button ).performClick();
		assertFalse( about.isShowing() );
		about.findViewById( R.id.btGoAltatia ).performClick();
		Intent link = shadowOf( a ).getNextStartedActivity();
		assertEquals( Intent.ACTION_VIEW, link.getAction() );
		assertEquals( "http://android.vendor.example", link.getDataString() );
	}
}
