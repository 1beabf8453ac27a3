/*
 * Moves a list of balls under gravity, wall bounces and ball contacts, redrawing them on one
 * shared Graphics. Every 100 ms, run sends each ball through update, which erases it, adjusts its
 * velocity, moves it and paints it again. The rising and rightward flags set from each move steer
 * gravity and bouncing on the next tick, and limit must be assigned before run starts.
 */
package galtanor;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

public class Forces
{
   ArrayList<Pelota>items=new ArrayList();
   double g=2;
   double Cabs=.9;
   Graphics G;
   JFrame limit;
   Forces(Graphics g)
   {
      G=g;
   }
   void run()
   {
      while(true)
      {
         try
         {
            Thread.sleep(100);
            Iterator<Pelota>i=items.iterator();
            while(i.hasNext())
            {
               update(i.next());
            }   
         }catch(InterruptedException ex) 
         {
             Logger.getLogger(Forces.class.getName()).log(Level.SEVERE, null, ex); 
         }
      }
   }
   void update(Pelota P)
   {
      P.remove(G);
      int y=P.obtY();
      int x=P.obtX();
      gravedad(P);
      rebotar(P);
      chocar(P);
      // Velocity is truncated to whole pixels, so a Vy of 1.8 moves the ball one pixel.
      P.modY(P.obtY()+(int)(P.Vy));
      P.modX(P.obtX()+(int)(P.Vx));
      if(y<P.obtY())
         P.subiendo=false;
      if(y>P.obtY())
         P.subiendo=true;
      if(x<P.obtX())
         P.derecha=true;
      if(x>P.obtX())
         P.derecha=false;
      
      P.paint(G);
   }
   void chocar(Pelota P)
   {
      Iterator<Pelota>i=items.iterator();
      int X1,Y1,X2,Y2;
      while(i.hasNext())
      {
         Pelota aux=i.next();
         if(!aux.equals(P))
         {
            X1=P.obtX()+10;
            Y1=P.obtY()+10;
            X2=aux.obtX()+10;
            Y2=aux.obtY()+10;
            // Centers sit 10 pixels in from the top-left corner, so a distance of 20 or less means
            // the two 20-pixel balls touch.
            if(Math.sqrt(Math.pow(X1-X2,2)+Math.pow(Y1-Y2,2))<=20)
            {
               // choque marks an already handled contact so it is not applied twice in a row
               if(!aux.choque)
               {
                  
                  try
                  {

                     double angulo=Math.atan2(Y1-Y2,X1-X2);
                     System.out.println("Choque!: "+angulo);
                     aux.choque=true;
                     // Each ball gets a tenth of the other's speed along the line between centers:
                     // if aux moves at 5, P is pushed 0.5 away from aux.
                     double V1=Math.sqrt(Math.pow(aux.Vx, 2)+Math.pow(aux.Vy,2))*(1-Cabs);
                     double V2=Math.sqrt(Math.pow(P.Vx, 2)+Math.pow(P.Vy,2))*(1-Cabs);
                     P.Vx+=Math.cos(angulo)*V1;
                     P.Vy+=Math.sin(angulo)*V1;
                     aux.Vx-=Math.cos(angulo)*V2;
                     aux.Vy-=Math.sin(angulo)*V2;
                  }catch(Exception e)
                  {}
               }
               else
               {
               	   aux.choque=false;
               }
            }   
         }
      }   
   }
   void gravedad(Pelota P)
   {
      if(P.obtY()<=limit.getHeight()-50||P.subiendo)
         P.Vy+=g;
   }
   void rebotar(Pelota P)
   { 
      // The direction check keeps a ball that has already reversed from flipping back while it is
      // still past the edge.
      if(P.obtX()>limit.getWidth()-80 && P.derecha)
      { 
         P.Vx=-P.Vx;
         P.derecha=false;
      }
      if(P.obtX()<0 && !P.derecha)
      {
         P.Vx=-P.Vx;
         P.derecha=true;
      }
      if(P.obtY()<0 && P.subiendo)
      {
         P.Vy=-P.Vy;
         P.subiendo=false;
      }
      if(P.obtY()>limit.getHeight()-80 && !P.subiendo)
      {
         // A floor bounce keeps Cabs of the speed, so a Vy of 10 becomes -9.
         P.Vy=-(P.Vy*Cabs);
         P.subiendo=true;
      }
     
   }
}
