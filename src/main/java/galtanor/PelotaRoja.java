/*
 * Red ball that starts moving right at 5 pixels per tick.
 */
package galtanor;

import java.awt.Color;
import java.awt.Graphics;

class PelotaRoja extends Pelota
{
   public PelotaRoja(int x, int y)
   {
       super(x,y);
       Vx=5;
   }
   
   @Override
   public void paint(Graphics g)
   {
      g.setColor(Color.red);   
      g.fillOval(obtX(),obtY(),20,20);
   }
   @Override
   public void remove(Graphics g)
   {
       // Clears a box slightly larger than the oval so its edge pixels are erased too.
       g.clearRect(obtX()-2,obtY()-2,23,23);
   }
}
