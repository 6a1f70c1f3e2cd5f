package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;

import java.util.Date;

/**
 * Used to create a small HTML table calendar.
 */
public class CalendarBean {
	
    /** Copyright */
   public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   /** CVS tag string - WPC 6*/
   private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/jspTools/CalendarBean.java#1 $";
   
   /** CVS tag string - WPC 6*/
   private final static String cvsTagName = "$Name:  $";
   
   /** color for summary background header*/
   public String summaryBgHeaderColor;
   
   /** color for summary background color */
   public String sumBgColor;
   
   /** color for details background header*/
   public String detailHeaderBgColor;
   
   /** color for details background table color */
   public String tableBgColor;
   
   /** color for details time color */
   public String timeColor;
   
   /** color for details invalid days color */
   public String invalidDayColor;
   
   /** color for details week days color */
   public String weekdayColor;
   
   /** color for details weekend days color */
   public String weekendColor;
   
   /** color for font color */
   public String weekdaysFontColor;
   
   /** color for font face */
   public String weekdaysFontFace;
	/** 
	 *   Constructor
	 */
   public CalendarBean(int subMenu)   {
	   
	   AustinContext austinContext =  AustinContext.getCurrentContext();
  
	   //init values
		summaryBgHeaderColor         ="'#CCCCFF'";    
		// Values carry their own quotes because they are concatenated straight into HTML
		// attributes.
		sumBgColor                 = "'#99ff99'";
		detailHeaderBgColor = "'#000099'";
		tableBgColor ="'#848484'";
		timeColor                = "'red'";
		invalidDayColor ="'#eeeeee'";
		weekdayColor = "'white'";
		weekendColor = "'#ccccff'";
		weekdaysFontColor ="'#000000'";
		weekdaysFontFace = "'Arial, Helvetica, sans-serif'";
		
		// The page color scheme's C3 replaces the defaults for these three colors. The other
		// colors keep the values set above.
		summaryBgHeaderColor = austinContext.getGUIContext().getColorScheme( austinContext.getPageColorScheme(subMenu)).getC3();
		detailHeaderBgColor = austinContext.getGUIContext().getColorScheme( austinContext.getPageColorScheme(subMenu)).getC3();
		weekendColor = austinContext.getGUIContext().getColorScheme( austinContext.getPageColorScheme(subMenu)).getC3();
   }

    /**
  *  Method to create a Calendar HTML table, using Bold,
  *  with background Color set and highlighted misc. days
  */
   public String CalendarTableDetail( int month, int year, String activityStrings[])
   {
       AustinContext austinContext =  AustinContext.getCurrentContext();

       String calendar = "";
	   // Uses the request locale, so the first day of the week, and therefore the column order,
	   // follows that locale.
	   Calendar c = new GregorianCalendar(austinContext.getLocaleContext().getLocale());
	
	   int i =0;
       int field=0;
       // The month is 0-based, as Calendar expects.
       c.set(Calendar.YEAR, year);
       c.set(Calendar.MONTH, month);
       c.set(Calendar.DATE, 1);
       DateUtils dateUtils = new DateUtils();

	   int fdow = c.getFirstDayOfWeek();
       // Reading a field makes the calendar recompute after the three sets, before DAY_OF_WEEK is
       // read.
       c.get(Calendar.MONTH);
  
       // Column (1 to 7) of the 1st, counted from the locale's first weekday. For example, with
       // fdow = 2 (Monday) and the 1st on a Sunday (1), this gives (1 - 2 + 7) % 7 + 1 = 7, so
       // the 1st lands in column 7.
       field = ((c.get(Calendar.DAY_OF_WEEK)-fdow+7)%7) +1; 
       
        // Create the calendar in an HTML table, 7 cols wide.
        calendar += "<table border=0 cellspacing =\'1\' width=\'100%\' bgcolor="+this.tableBgColor+">\n";
        calendar += "<tr>";
        calendar += "<font color="+this.weekdaysFontColor+" >";
        for(i=0; i<7; i++) {      
            calendar += "  <td width=\'14%\' bgcolor="+this.detailHeaderBgColor+
                                "><b><font color="+this.weekdaysFontColor+" >"+
                                dateUtils.mediumDays[ (i+fdow-1+7)%7 ]+
                                "</font></b></td>";

        }
        
        calendar +="</font>";
        calendar += "</tr>";

        // Each pass writes one week row. After the cell in column 7, the calendar lands on fdow,
        // so field becomes 1 and later rows start with no padding.
        while(c.get(Calendar.MONTH) == month) {
           calendar += "<tr valign=\'top\'>\n";
            
            for(i = 1; i < field; i++) {
               calendar += "<td";
            
               calendar += " height=\'50\' bgcolor="+this.invalidDayColor+"  width=\'14%\'";

               calendar += ">\n";

               calendar += "&nbsp;";
            
               calendar += "</td>\n";
            }
            
            for(i = field; i <= 7; i++) {
               calendar += "<td";

			   // Once the month ends partway through a row, the remaining cells are padded in the
			   // invalid-day color, so every row keeps 7 cells.
			   if (c.get(Calendar.MONTH) == month){   				
               // Weekend shading always uses Saturday and Sunday, whatever the locale's first
               // weekday is.
               if ((c.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) && (c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) ) 
                  calendar += " height=\'50\' bgcolor="+this.weekdayColor+" width=\'14%\'";
                  else
                  calendar += " height=\'50\' bgcolor="+this.weekendColor+" width=\'14%\'";
               }else
			   {
			       calendar += " height=\'50\' bgcolor="+this.invalidDayColor+" width=\'14%\'";
               }

               calendar += ">\n";
               if (c.get(Calendar.MONTH) == month){ 
                   
               calendar += "<b>";
               calendar += c.get(Calendar.DATE);//this is the day of the month  
               calendar+= "</b>";

				calendar += "<br><font size=\'-2\'>";
				// activityStrings is indexed by day of month (1 up to the month's last day), so it
				// must be longer than that last day. Index 0 is never read, and null entries leave
				// the cell with only the day number.
				if(activityStrings[c.get(Calendar.DATE)]!=null) {
				    calendar += activityStrings[c.get(Calendar.DATE)];
				} 
				calendar += "</font>";
				
				}else
				{
					calendar += "&nbsp;";
              
			   }
               // Advancing one day is what ends the while loop when the date rolls into the next
               // month.
               c.add(Calendar.DATE, 1);
               field = ((c.get(Calendar.DAY_OF_WEEK)-fdow+7)%7) +1; 
			  
               calendar += "</td>\n";
            }
       calendar += "</tr>";
       
      }
     //print the weekday header again below the days
     calendar += "<tr bgcolor="+this.detailHeaderBgColor+">";
     calendar +="<font color="+this.weekdaysFontColor+" >";
     
     for(i=0; i<7; i++) {      
     
	calendar += "  <td width=\'14%\'><b><font color="+this.weekdaysFontColor+" >"+
                                dateUtils.mediumDays[ (i+fdow-1+7)%7 ]+
                                "</font></b></td>";

     }    
     
	calendar +="</font>";
     calendar += "</tr>";
        
     calendar += "</table>\n";
		
	return calendar;
        
    }//end calendar detail Method

    /**
     *  Method to create a small Calendar HTML table for the month,
     *  with the background color of each day taken from bgColors
     */
    public String CalendarTableSummary( int month, int year, String bgColors[])
	{
		 DateUtils dateUtils = new DateUtils();
       String calendar = "";

   // Uses the default locale, unlike the detail table.
   Calendar c = new GregorianCalendar();
   int i =0;


       int field=0;
       c.set(Calendar.YEAR, year);
       c.set(Calendar.MONTH, month);
       c.set(Calendar.DATE, 1);

       c.get(Calendar.MONTH);

        // The raw DAY_OF_WEEK is used as the column (Sunday = 1), so this table's columns do not
        // follow the locale's first weekday. The header below prints shortDays in index order 0 to
        // 6.
        field = c.get(Calendar.DAY_OF_WEEK); // default to first of month
    
        // Create the calendar in an HTML table, 7 cols wide.
        calendar += "<table border=0>\n";
        calendar += "<tr bgcolor="+this.summaryBgHeaderColor+">";
        calendar += "  <td colspan=\'8\'>";
        calendar += "      <div align=\'center\'><font size=\'-1\' >";
        calendar += "<b>" + dateUtils.months[ c.get(Calendar.MONTH) ] + "</b></font>";
        calendar += "</div>";
        calendar += "  </td>";
        calendar+= "</tr>";
        calendar += "<tr>";
        for(i=0; i<7; i++) {
            calendar += "  <td width=\'14%\'><b><font size=\'-1\'>"+
                                DateUtils.shortDays[i]+"</font></b></td>";
        }
        calendar += "</tr>";

        while(c.get(Calendar.MONTH) == month) {
           calendar += "<tr valign=\'top\'>\n";
            
            for(i = 1; i < field; i++) {
               calendar += "<td width=\'14%\'>\n";

               calendar += "&nbsp;";
            
               calendar += "</td>\n";
            }
            
            for(i = field; i <= 7; i++) {
               calendar += "<td width=\'14%\'";
               // bgColors is indexed by day of month, and length() is called before the month
               // check. Every entry reached must therefore be non-null, including the next month's
               // day numbers that fill the last row. An empty string means no bgcolor.
               if (bgColors[c.get(Calendar.DATE)].length() > 0 && (c.get(Calendar.MONTH) == month))
               {
                  calendar += " bgcolor="+bgColors[c.get(Calendar.DATE)];
               }
               calendar += ">\n";
		 if ( c.get(Calendar.MONTH) == month){
							
			 calendar += "<font size=\'-1\'>";
			 calendar += c.get(Calendar.DATE);
			 calendar += "</font>";
		}else{
			calendar += "<font size=\'-1\'>";
			calendar += "&nbsp;";
			calendar += "</font>";
		}
			
               c.add(Calendar.DATE, 1);
               // Column 7 is Saturday, so the next Sunday gives field 1 and a new row starts
               // without padding.
               field = c.get(Calendar.DAY_OF_WEEK);
            

               calendar += "</td>\n";
            }
            calendar += "</tr>";
            
			
			
       }
        
       calendar += "</table>\n";
	   
	   return calendar;
       
    }//end calendar summary Method

/**
 *  Returns the given string followed by the calendar fields of the current time.
 *
 */
   public static String CalendarTest(String s)	{
	   Calendar   c = new GregorianCalendar(); 
	   Date currentTime = new Date();
	   c.setTime(currentTime);

	   // For every field, give the name then the data it describes.   
	   s += "<br>ERA: " + c.get(Calendar.ERA);  
	   s += "<br>YEAR: " + c.get(Calendar.YEAR);  
	   s += "<br>MONTH: " + c.get(Calendar.MONTH);  
	   s += "<br>WEEK_OF_YEAR: " + c.get(Calendar.WEEK_OF_YEAR);  
	   s += "<br>WEEK_OF_MONTH: " + c.get(Calendar.WEEK_OF_MONTH);  
	   s += "<br>DATE: " + c.get(Calendar.DATE);  
	   s += "<br>DAY_OF_MONTH: " + c.get(Calendar.DAY_OF_MONTH);  
	   s += "<br>DAY_OF_YEAR: " + c.get(Calendar.DAY_OF_YEAR);  
	   s += "<br>DAY_OF_WEEK: " + c.get(Calendar.DAY_OF_WEEK);  
	   s += "<br>DAY_OF_WEEK_IN_MONTH: " + c.get(Calendar.DAY_OF_WEEK_IN_MONTH);  
	   s += "<br>AM_PM: " + c.get(Calendar.AM_PM);  
	   s += "<br>HOUR: " + c.get(Calendar.HOUR);  
	   s += "<br>HOUR_OF_DAY: " + c.get(Calendar.HOUR_OF_DAY);  
	   s += "<br>MINUTE: " + c.get(Calendar.MINUTE);  
	   s += "<br>SECOND: " + c.get(Calendar.SECOND);  
	   s += "<br>MILLISECOND: " + c.get(Calendar.MILLISECOND);  
	   // Integer division truncates milliseconds to whole hours. For example, an offset of
	   // 19800000 (5.5 h) shows as 5.
	   s += "<br>ZONE_OFFSET: " + (c.get(Calendar.ZONE_OFFSET)/(60*60*1000));  
	   s += "<br>DST_OFFSET: " + (c.get(Calendar.DST_OFFSET)/(60*60*1000));  

	   s += "<br>Current Time, with hour reset to 3";
	   // Clearing HOUR_OF_DAY lets the HOUR set take effect. AM_PM is kept, so 3 means 3 in the
	   // current half of the day.
	   c.clear(Calendar.HOUR_OF_DAY); // so doesn't override
	   c.set(Calendar.HOUR, 3);
	   s += "<br>ERA: " + c.get(Calendar.ERA);  
	   s += "<br>YEAR: " + c.get(Calendar.YEAR);  
	   s += "<br>MONTH: " + c.get(Calendar.MONTH);  
	   s += "<br>WEEK_OF_YEAR: " + c.get(Calendar.WEEK_OF_YEAR);  
	   s += "<br>WEEK_OF_MONTH: " + c.get(Calendar.WEEK_OF_MONTH);  
	   s += "<br>DATE: " + c.get(Calendar.DATE);  
	   s += "<br>DAY_OF_MONTH: " + c.get(Calendar.DAY_OF_MONTH);  
	   s += "<br>DAY_OF_YEAR: " + c.get(Calendar.DAY_OF_YEAR);  
	   s += "<br>DAY_OF_WEEK: " + c.get(Calendar.DAY_OF_WEEK);  
	   s += "<br>DAY_OF_WEEK_IN_MONTH: " + c.get(Calendar.DAY_OF_WEEK_IN_MONTH);  
	   s += "<br>AM_PM: " + c.get(Calendar.AM_PM);  
	   s += "<br>HOUR: " + c.get(Calendar.HOUR);  
	   s += "<br>HOUR_OF_DAY: " + c.get(Calendar.HOUR_OF_DAY);  
	   s += "<br>MINUTE: " + c.get(Calendar.MINUTE);  
	   s += "<br>SECOND: " + c.get(Calendar.SECOND);  
	   s += "<br>MILLISECOND: " + c.get(Calendar.MILLISECOND);  
	   s += "<br>ZONE_OFFSET: " + (c.get(Calendar.ZONE_OFFSET)/(60*60*1000));  
	   s += "<br>DST_OFFSET: " + (c.get(Calendar.DST_OFFSET)/(60*60*1000));  
	   return s;

	} // End of CalendarTest
 
} // End of CalendarBean
