/*
 * Holds a 20-pixel ball's integer position, its velocity, and the direction and contact flags that
 * Forces reads and changes, while subclasses supply the drawing.
 */
package galtanor;

import java.awt.Graphics;

public abstract class Pelota 
{
   public int posX;
   public int posY;
   boolean subiendo=false;
   boolean derecha=false;
   boolean choque=false;
   double Vx=0,Vy=0;
   public Pelota(int x, int y)
   {
      posX=x;
      posY=y;
   }
   public int obtX()
   {
      return posX;
   }
   public int obtY()
   {
      return posY;
   }
   public void modX(int x)
   {
      posX=x;
   }
   public void modY(int y)
   {
      posY=y;
   }
   public abstract void paint(Graphics g);
   /**
    * Erases the 20-by-20 box the ball occupies.
    */
   public void remove(Graphics g)
   {
      g.clearRect(obtX(),obtY(),20,20);
   }
}
