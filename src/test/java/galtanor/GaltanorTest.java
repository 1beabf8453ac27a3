/*
 * Runs the whole program on a background thread and takes two screenshots of its window 300 ms
 * apart, expecting red pixels in both and a different set of them.
 */
package galtanor;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class GaltanorTest
{
   @Test
   public void abreLaVentanaYLasPelotasSeMueven() throws Exception
   {
      Thread t=new Thread(()->Galtanor.main(null));
      // Daemon, so this thread cannot keep the JVM running after the test ends.
      t.setDaemon(true);
      t.start();
      Thread.sleep(1500);
      Rectangle area=null;
      for(Frame f:Frame.getFrames())
         if(f.isVisible())
            area=f.getBounds();
      Robot robot=new Robot();
      Set<Integer>antes=rojos(robot.createScreenCapture(area));
      Thread.sleep(300);
      Set<Integer>despues=rojos(robot.createScreenCapture(area));
      assertFalse(antes.isEmpty());
      assertFalse(despues.isEmpty());
      assertNotEquals(antes,despues);
   }
   Set<Integer>rojos(BufferedImage img)
   {
      Set<Integer>s=new HashSet<>();
      for(int x=0;x<img.getWidth();x++)
         for(int y=0;y<img.getHeight();y++)
            if((img.getRGB(x,y)&0xffffff)==0xff0000)
               s.add(y*img.getWidth()+x);
      return s;
   }
}
