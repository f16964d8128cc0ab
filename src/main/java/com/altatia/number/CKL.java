/*
 * Evaluates one arithmetic operator at a time in an expression string of integers by rewriting the
 * text. Each method finds the leftmost occurrence of its operator and computes it from the two
 * operands beside it. It then splices the result in place of "a op b" and recurses on the new
 * string until that operator is gone or only one operand is left. The operand array and the
 * operator string are rebuilt in each call and matched by position: operator i sits between
 * operands i and i+1. The only shared state is resultFinal, which every rewrite overwrites; no
 * method reads it, so a later pass sees an earlier result only if resultFinal is passed in as its
 * argument.
 */
package com.altatia.number;

import java.util.StringTokenizer;

public class CKL 
{
	/**
	 * Last rewritten expression; it stays untouched when the input holds a single operand or lacks
	 * the operator, so it can be null or hold an earlier call's result.
	 */
	public String resultFinal;
    
    /**
     * Example: "7+10/2-5*3" gives operands [7,10,2,5,3] and operators "+/-*". The "/" is at index
     * 4 of the text and 1 of the operators, so 10/2 = 5 replaces characters 2 to 6, giving
     * "7+5-5*3"; the recursion then finds no "/". Integer division truncates (7/2 is 3), and a
     * zero divisor throws ArithmeticException.
     */
    public void resultDiv(String string) // 7+10/2-5*3
    {
       StringTokenizer stkn = new StringTokenizer(string,"+-*/");
       int counter=0;
       while(stkn.hasMoreTokens())
       {
            counter++;
            stkn.nextToken();
       }

       // A single operand leaves nothing to combine, which also stops the recursion once the last
       // operator is folded.
       if(counter == 1) return;
       
       // Sized by the counting pass, since a StringTokenizer cannot be rewound.
       int[] numbersList = new int[counter];

       // операнды по порядку
       StringTokenizer noToken = new StringTokenizer(string,"-/*+");
       int count = 0;
       while(noToken.hasMoreTokens())
       {
           // Each operand must fit in an int, or parseInt throws NumberFormatException.
           numbersList[count]=Integer.parseInt(noToken.nextToken());
           count++;
       }

      // строка из одних знаков операций
      StringBuffer noop = new StringBuffer();      
      // Digits and the bracket characters are the delimiters, so the tokens are the operator runs
      // between operands, one character per operator when operators stand alone.
      StringTokenizer noOp = new StringTokenizer(string,"[0123456789]");
      
      while(noOp.hasMoreTokens())
       {
       		noop.append(noOp.nextToken());
       }

       for(int k = 0; k < 1; k++) // цикл выполнится один раз
       {
               int opIndexFind=string.indexOf("/");
               if(opIndexFind==-1) return; 
               int indexOp = noop.indexOf("/");
               // The nth operator in noop joins the nth and (n+1)th operands, so indexOp picks
               // both.
               int temp = numbersList[indexOp]/numbersList[indexOp+1];
               int firstIndex=indexOp;
               int secondIndex=indexOp+1;
               int firstLength = String.valueOf(numbersList[firstIndex]).length();
               int secondLength = String.valueOf(numbersList[secondIndex]).length();
               StringBuffer b = new StringBuffer();
               b.append(string);
               // заменяю операнды и знак результатом
               b.replace(opIndexFind-(firstLength),opIndexFind+(secondLength)+1,String.valueOf(temp));
               String finalNewString = b.toString();
                resultFinal = finalNewString;
               resultDiv(finalNewString);
       }    
    
  }
  
    /**
     * Same rewriting as resultDiv for "*": "7+5-5*3" becomes "7+5-15"; an int product past the int
     * range wraps without error.
     */
    public void resultMul(String string) // 7+10/2-5*3
    {
       StringTokenizer stkn = new StringTokenizer(string,"+-*/");
       int counter=0;
       while(stkn.hasMoreTokens())
       {
            counter++;
            stkn.nextToken();
       }

       if(counter == 1) return;
       
       int[] numbersList = new int[counter];

       // операнды по порядку
       StringTokenizer noToken = new StringTokenizer(string,"-/*+");
       int count = 0;
       while(noToken.hasMoreTokens())
       {
           numbersList[count]=Integer.parseInt(noToken.nextToken());
           count++;
       }

      // строка из одних знаков операций
      StringBuffer noop = new StringBuffer();      
      StringTokenizer noOp = new StringTokenizer(string,"[0123456789]");
      
      while(noOp.hasMoreTokens())
       {
       		noop.append(noOp.nextToken());
       }

       for(int k = 0; k < 1; k++) // цикл выполнится один раз
       {
               int opIndexFind=string.indexOf("*");
               if(opIndexFind==-1) return; 
               int indexOp = noop.indexOf("*");
               int temp = numbersList[indexOp]*numbersList[indexOp+1];
               int firstIndex=indexOp;
               int secondIndex=indexOp+1;
               int firstLength = String.valueOf(numbersList[firstIndex]).length();
               int secondLength = String.valueOf(numbersList[secondIndex]).length();
               StringBuffer b = new StringBuffer();
               b.append(string);
               // заменяю операнды и знак результатом
               b.replace(opIndexFind-(firstLength),opIndexFind+(secondLength)+1,String.valueOf(temp));
               String finalNewString = b.toString();
                resultFinal = finalNewString;
               resultMul(finalNewString);
       }    
    
  }
    
    /**
     * Same scheme for "+": "2+3+4" first becomes "5+4", then "9", where the single-operand check
     * stops it.
     */
    public void resultPlu(String string) // 7+10/2-5*3
    {
       StringTokenizer stkn = new StringTokenizer(string,"+-*/");
       int counter=0;
       while(stkn.hasMoreTokens())
       {
            counter++;
            stkn.nextToken();
       }

       if(counter == 1) return;
       
       int[] numbersList = new int[counter];

       // операнды по порядку
       StringTokenizer noToken = new StringTokenizer(string,"-/*+");
       int count = 0;
       while(noToken.hasMoreTokens())
       {
           numbersList[count]=Integer.parseInt(noToken.nextToken());
           count++;
       }

      // строка из одних знаков операций
      StringBuffer noop = new StringBuffer();      
      StringTokenizer noOp = new StringTokenizer(string,"[0123456789]");
      
      while(noOp.hasMoreTokens())
       {
       		noop.append(noOp.nextToken());
       }

       for(int k = 0; k < 1; k++) // цикл выполнится один раз
       {
               int opIndexFind=string.indexOf("+");
               if(opIndexFind==-1) return; 
               int indexOp = noop.indexOf("+");
               int temp = numbersList[indexOp]+numbersList[indexOp+1];
               int firstIndex=indexOp;
               int secondIndex=indexOp+1;
               int firstLength = String.valueOf(numbersList[firstIndex]).length();
               int secondLength = String.valueOf(numbersList[secondIndex]).length();
               StringBuffer b = new StringBuffer();
               b.append(string);
               // заменяю операнды и знак результатом
               b.replace(opIndexFind-(firstLength),opIndexFind+(secondLength)+1,String.valueOf(temp));
               String finalNewString = b.toString();
                resultFinal = finalNewString;
               resultPlu(finalNewString);
       }    
    
  }
    
    /**
     * Same scheme for "-", extended so a negative running result can be carried along: "2-5-1"
     * becomes "-3-1" and then "-4".
     */
    public void resultMin(String string) // 7+10/2-5*3
    {
       StringTokenizer stkn = new StringTokenizer(string,"+-*/");
       int counter=0;
       while(stkn.hasMoreTokens())
       {
            counter++;
            stkn.nextToken();
       }

       if(counter == 1) return;
       
       // A leading "-" is the sign of an earlier negative result, not an operator.
       int sign = string.startsWith("-") ? 1 : 0;
       int[] numbersList = new int[counter];

       // операнды по порядку
       StringTokenizer noToken = new StringTokenizer(string,"-/*+");
       int count = 0;
       while(noToken.hasMoreTokens())
       {
           numbersList[count]=Integer.parseInt(noToken.nextToken());
           count++;
       }
       // The tokenizer drops the leading "-" along with the other delimiters, so the sign is put
       // back on the first operand here.
       if(sign == 1) numbersList[0] = -numbersList[0];

      // строка из одних знаков операций
      StringBuffer noop = new StringBuffer();      
      StringTokenizer noOp = new StringTokenizer(string,"[0123456789]");
      
      while(noOp.hasMoreTokens())
       {
       		noop.append(noOp.nextToken());
       }

       for(int k = 0; k < 1; k++) // цикл выполнится один раз
       {
               // Starting the search at index sign skips the leading sign in both the text and
               // noop; subtracting sign gives the operator's place among real operators. In "-3-1"
               // noop is "--", the operator is at 2 in the text and 1 in noop, so indexOp 0 pairs
               // -3 with 1.
               int opIndexFind=string.indexOf("-",sign);
               if(opIndexFind==-1) return; 
               int indexOp = noop.indexOf("-",sign)-sign;
               // A negative result puts a "-" into the next string, where it is read as its sign.
               int temp = numbersList[indexOp]-numbersList[indexOp+1];
               int firstIndex=indexOp;
               int secondIndex=indexOp+1;
               // firstLength counts the "-" of a negative first operand, so the replaced span
               // starts at the sign: "-3-1" is replaced from 0 to 4 by "-4".
               int firstLength = String.valueOf(numbersList[firstIndex]).length();
               int secondLength = String.valueOf(numbersList[secondIndex]).length();
               StringBuffer b = new StringBuffer();
               b.append(string);
               // заменяю операнды и знак результатом
               b.replace(opIndexFind-(firstLength),opIndexFind+(secondLength)+1,String.valueOf(temp));
               String finalNewString = b.toString();
                resultFinal = finalNewString;
               resultMin(finalNewString);
       }    
    
  }
}
