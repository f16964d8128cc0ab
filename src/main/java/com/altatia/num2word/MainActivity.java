/*
 * Shows an input field and converts the typed whole number to words in English, Spanish or French,
 * or to Roman numerals, then writes the result into a text view. Every path ends in makeConvert:
 * the language buttons, key presses, the editor action and onStart. makeConvert records the chosen
 * kind, highlights the matching button and calls the converter. The kind and the typed text are
 * saved to private preferences in onStop and read back in onStart, and the about dialog is built
 * the first time showDialog asks for it.
 */
package com.altatia.num2word;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.altatia.number.Roman;
import com.altatia.number.ToEnglish;
import com.altatia.number.ToFrench;
import com.altatia.number.toSpanish;

public class MainActivity extends Activity implements View.OnKeyListener
{
	public static final String DATA_NAME = "num2word";
	private ImageButton btEngland, btSpanish, btFrench;
	private TextView txLang;
	private EditText edit;
	private Resources res;
	/**
	 * Selected output: 0 English, 1 Spanish, 2 French, 3 Roman numerals; makeConvert overwrites it
	 * on every call, and onStop persists it under "lang".
	 */
	private int kind = 0;
	
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.main );

        res = getResources();
        
        edit = (EditText)findViewById( R.id.edEnter );

        // Returning false lets the editor's default action still run after the conversion.
        edit.setOnEditorActionListener( new TextView.OnEditorActionListener() 
        {
	        public boolean onEditorAction( TextView v, int actionId, KeyEvent event ) 
	        {
	        	makeConvert( kind );
	            return false;
	        }
        });
        
        edit.setOnKeyListener( this );
        txLang = (TextView)findViewById( R.id.txSelLang );

        // Each language button passes its own fixed kind, so a tap both switches the language and
        // reconverts the current text.
        btEngland = (ImageButton)findViewById( R.id.btEngland );
        btEngland.setOnClickListener( new View.OnClickListener() 
        {
	        public void onClick( View v ) 
	        {
	        	makeConvert( 0 );
	        }
        });

        btSpanish = (ImageButton)findViewById( R.id.btSpanish );
        btSpanish.setOnClickListener( new View.OnClickListener() 
        {
	        public void onClick( View v ) 
	        {
	        	makeConvert( 1 );
	        }
        });

        btFrench = (ImageButton)findViewById( R.id.btFrench );
        btFrench.setOnClickListener( new View.OnClickListener() 
        {
	        public void onClick( View v ) 
	        {
	        	makeConvert( 2 );
	        }
        });
        
        ImageButton btAltatia = (ImageButton)findViewById( R.id.btAltatia );
        btAltatia.setOnClickListener( new View.OnClickListener() 
        {
	        public void onClick( View v ) 
	        {
                showDialog( DLG_ABOUT );
	        }
        });
    }

    /**
     * Called for both key down and key up; returning false leaves the key to the EditText, so the
     * up event converts text that already holds the new character.
     */
    public boolean onKey( View v, int keyCode, KeyEvent event )
	{
    	makeConvert( kind );
		return( false );
	}
	
    /**
     * Id passed to showDialog and matched in onCreateDialog; the activity creates that dialog once
     * and reuses it on later requests.
     */
    static final int DLG_ABOUT = 100;
    // Флаг отображения диалога "О приложении"

    @Override
	protected Dialog onCreateDialog( int id )
    {
    	// Здесь можно создавать диалоги в зависимости от ID
    	// (параметр методу приходит при вызове showDialog).
    	Dialog dlg = null;
		// Any other id yields null.
		switch( id )
		{
		case DLG_ABOUT :
			dlg = about();
			break;
		}
		return( dlg );
	}

    @Override
	protected void onStart()
	{
		super.onStart();
		// Считывание параметров
		SharedPreferences settings = getSharedPreferences( DATA_NAME, MODE_PRIVATE );
		// Получаем данные
		kind = settings.getInt( "lang", 0 );
		// On first run both keys are absent, so kind falls back to 0 and the field starts empty,
		// which makeConvert treats as 0.
		String last = settings.getString( "last", "" );

		edit.setText( last );
		// Converting right away makes the result view and button highlight match the restored
		// state.
		makeConvert( kind );
	}
	
    @Override
	protected void onStop()
	{
		super.onStop();
		// Запись параметров (без этого и метода onStart
		// получать/сохранять параметры между сессиями
		// нельзя).
		SharedPreferences settings = getSharedPreferences( DATA_NAME, MODE_PRIVATE );
		// Сохраняем данные в ключах lang и last
		SharedPreferences.Editor e = settings.edit();
		e.putInt( "lang", kind );
		e.putString( "last", edit.getText().toString() );
		
		// commit writes synchronously, so both values are stored before onStop returns.
		e.commit();
	}
    
	/**
	 * val becomes the new kind before parsing, so a failed parse still keeps the selection, and
	 * empty input is treated as "0". Example: text "42" with val 2 highlights the French button,
	 * sets the French label and shows ToFrench.convert(42).
	 */
	private void makeConvert( int val )
	{
		kind = val;
		String s = edit.getText().toString();
		if( s.length() == 0 )
			s = "0";
		try
		{
			// Text that is not a decimal long, or lies outside the long range, throws
			// NumberFormatException and ends in the error branch; an exception from a converter
			// lands there too.
			long l = Long.parseLong( s );
			
			switch( kind )
			{
			case 0 :
				btEngland.setBackgroundResource( R.drawable.bt_sel );
				btSpanish.setBackgroundResource( android.R.drawable.btn_default );
				btFrench.setBackgroundResource( android.R.drawable.btn_default );
				txLang.setText( R.string.eng );
				s = ToEnglish.convert( l );
				break;
			case 1 :
				btEngland.setBackgroundResource( android.R.drawable.btn_default );
				btSpanish.setBackgroundResource( R.drawable.bt_sel );
				btFrench.setBackgroundResource( android.R.drawable.btn_default );
				txLang.setText( R.string.spa );
				s = toSpanish.convert( l );
				break;
			case 2 : 
				btEngland.setBackgroundResource( android.R.drawable.btn_default );
				btSpanish.setBackgroundResource( android.R.drawable.btn_default );
				btFrench.setBackgroundResource( R.drawable.bt_sel );
				txLang.setText( R.string.fre );
				s = ToFrench.convert( l );
				break;
			// Kind 3 leaves the button backgrounds and the language label as they were.
			case 3 : s = Roman.toRoman( l ); break;
			}
		}
		catch( Exception e )
		{
			// Error text follows the selected language; kind 3 has no case here, so s keeps the
			// typed text.
			switch( kind )
			{
			case 0 : s = res.getString( R.string.errorEn ); break;
			case 1 : s = res.getString( R.string.errorEs ); break;
			case 2 : s = res.getString( R.string.errorFr ); break;
			}
		}
		TextView tr = (TextView)findViewById( R.id.txResult );
		tr.setText( s );
	}

	private Dialog aboutDialog;
	
	protected Dialog about()
	{
		// Kept in a field so the OK listener can dismiss this same dialog.
		aboutDialog = new Dialog( this );
		// requestWindowFeature must come before setContentView, or Android throws.
		aboutDialog.requestWindowFeature( Window.FEATURE_LEFT_ICON );
		aboutDialog.setContentView( R.layout.about_dialog );
		aboutDialog.setTitle( R.string.app_name );
		
	     Button btOk = (Button)aboutDialog.findViewById( R.id.help_ok_button );
	     btOk.setOnClickListener( new View.OnClickListener() 
	     {
		        public void onClick( View v ) 
		        {
		        	aboutDialog.dismiss();
		        }
	     });

	     ImageButton btGoAltatia = (ImageButton)aboutDialog.findViewById( R.id.btGoAltatia );
	     btGoAltatia.setOnClickListener( new View.OnClickListener() 
	     {
		        public void onClick( View v ) 
		        {
		        	Intent browserIntent = new Intent( Intent.ACTION_VIEW, Uri.parse( "http://android.vendor.example" ) ); 
			        startActivity( browserIntent );
		        }
	     });
		return( aboutDialog );
	}
}
