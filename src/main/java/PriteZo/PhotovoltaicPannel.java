/*
 * Holds a photovoltaic panel's rated maximum power, 3800.0 by default, and offers a power estimate
 * for a time span and weather label. For every label the estimate stays 0.
 */
package PriteZo;

import java.util.Calendar;

public class PhotovoltaicPannel {
        public double maxPower;
        
        public PhotovoltaicPannel(){
            this.maxPower=3800.0;
            
        }
        public PhotovoltaicPannel(double maxPower){
            this.maxPower=maxPower;
            
        }
        // generated power is not calculated yet, always returns 0
        public double powerGenerated(Calendar start, Calendar end, String weather){
        	double value = 0;
        	// weather must not be null, since equals is called on it.
        	if(weather.equals("fine") ||weather.equals("mostlyCloudy")||weather.equals("cloudy")){
        		
        	}else if(weather.equals("showers")){
        		
        	}
			return value;
        }
        

}
