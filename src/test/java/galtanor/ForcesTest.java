/*
 * Checks Forces step by step on a real window: update for gravity and wall bounces, and chocar for
 * one collision between nearby balls, with printed output captured to read the angle.
 */
package galtanor;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.swing.JFrame;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ForcesTest
{
   JFrame ventana;
   Forces F;
   @Before
   public void unir()
   {
      ventana=new JFrame();
      ventana.setSize(600,400);
      ventana.setVisible(true);
      F=new Forces(ventana.getGraphics());
      F.limit=ventana;
   }
   @After
   public void cerrar()
   {
      ventana.dispose();
   }
   /**
    * Builds a red ball whose derecha and subiendo flags agree with the signs of Vx and Vy.
    */
   Pelota pelota(int x,int y,double Vx,double Vy)
   {
      Pelota P=new PelotaRoja(x,y);
      P.Vx=Vx;
      P.Vy=Vy;
      P.derecha=Vx>0;
      P.subiendo=Vy<0;
      return P;
   }
   void velocidad(Pelota P,double Vx,double Vy)
   {
      assertEquals(Vx,P.Vx,1e-9);
      assertEquals(Vy,P.Vy,1e-9);
   }
   @Test
   public void caeYRebotaEnLosBordes()
   {
      Pelota P=pelota(100,100,5,0);
      // From (100,100) at speed (5,0), one step adds 2 to Vy and then moves by the new speed,
      // giving (105,102).
      F.update(P);
      velocidad(P,5,2);
      assertEquals(105,P.obtX());
      assertEquals(102,P.obtY());
      P=pelota(530,100,5,0);
      F.update(P);
      velocidad(P,-5,2);
      P=pelota(-3,100,-5,0);
      F.update(P);
      velocidad(P,5,2);
      P=pelota(100,-5,0,-3);
      F.update(P);
      velocidad(P,0,1);
      P=pelota(100,360,0,10);
      F.update(P);
      velocidad(P,0,-9);
   }
   @Test
   public void chocaUnaVezSoloConLasCercanas()
   {
      Pelota A=pelota(100,100,3,4),B=pelota(110,105,6,8),C=pelota(300,300,1,1);
      F.items.add(A);
      F.items.add(B);
      F.items.add(C);
      PrintStream salida=System.out;
      ByteArrayOutputStream texto=new ByteArrayOutputStream();
      // Captures System.out so the text chocar prints can be split; two pieces mean exactly one
      // "Choque!: " line, so the second call prints nothing.
      System.setOut(new PrintStream(texto));
      F.chocar(A);
      F.chocar(A);
      System.setOut(salida);
      String[]lineas=texto.toString().trim().split("Choque!: ");
      assertEquals(2,lineas.length);
      assertEquals(Math.atan(.5)-Math.PI,Double.parseDouble(lineas[1]),1e-9);
      double d=Math.sqrt(125);
      // B sits 10 right and 5 down of A, so d is sqrt(125); A loses (10,5)/d, B gains half of
      // that, and the distant C keeps its speed.
      velocidad(A,3-10/d,4-5/d);
      velocidad(B,6+5/d,8+2.5/d);
      velocidad(C,1,1);
      F.items.clear();
      A=pelota(100,100,3,4);
      B=pelota(100,110,6,8);
      F.items.add(A);
      F.items.add(B);
      F.chocar(A);
      // With B 10 straight below A, only Vy changes: A's drops by 1 and B's rises by 0.5.
      velocidad(A,3,3);
      velocidad(B,6,8.5);
   }
}
