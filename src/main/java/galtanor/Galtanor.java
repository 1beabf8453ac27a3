/*
 * Opens a window, gives its graphics and bounds to Forces, adds three red balls and runs the
 * simulation.
 */
package galtanor;

import javax.swing.JFrame;

public class Galtanor
{
   public static void main(String[] args)
   {
      JFrame ventana=new JFrame("Galtanor");
      ventana.setSize(600,400);
      ventana.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      ventana.setVisible(true);
      // The window is made visible first because getGraphics returns null while a component is not
      // yet displayable.
      Forces F=new Forces(ventana.getGraphics());
      F.limit=ventana;
      F.items.add(new PelotaRoja(100,100));
      F.items.add(new PelotaRoja(300,100));
      F.items.add(new PelotaRoja(200,40));
      F.run();
   }
}
