package QuameVan;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Class that represents calendar of holidays and seasons 
 */
public class CalendarEvents {
	private int year;
	private Calendar easter;
	private Calendar holyFriday;
	private Calendar carnival;
	private Calendar christCorpse;
	private Calendar winterTimeChange;
	private Calendar summerTimeChange;
	
	/**
	 * Basic constructor that creates calendar of holidays and seasons for the given year
	 */
	public CalendarEvents(int year){
		this.year = year;
		calculateWinterTimeChange();
		calculateSummerTimeChange();
		// Each of these calls checkPascoa, which also stores easter, so all four movable holidays
		// are set once the constructor returns.
		checkSextaSanta();
		checkCarnaval();
		checkCorpoDeus();
	}
	
	/**
	 * Method that alters the year of Calendar
	 * 
	 * @param year intende year
	 */
	public void setYear(int year){
		this.year = year;
		calculateWinterTimeChange();
		calculateSummerTimeChange();
		checkPascoa();
		checkSextaSanta();
		checkCarnaval();
		checkCorpoDeus();
	}
	
	/**
	 * Method that calculates when there is a winter time shift, this day the clock skip 60 minutes
	 * 
	 * @return Calendar with the day of winter time shift (last Sunday of March)
	 */
	public Calendar calculateSummerTimeChange(){
		// It starts from March 31. Calendar.SUNDAY is 1, so adding SUNDAY minus the weekday
		// steps back to the last Sunday of March. For example, a Wednesday (4) adds -3 and gives
		// March 28. The result is stored in winterTimeChange.
		GregorianCalendar cal = new GregorianCalendar(this.year,Calendar.MARCH,31);
		if (cal.get(Calendar.DAY_OF_WEEK)!=Calendar.SUNDAY) {
				cal.add(Calendar.DATE,Calendar.SUNDAY-cal.get(Calendar.DAY_OF_WEEK));
		}
		this.winterTimeChange = cal;
		return cal;
	}
	
	/**
	 * Method that calculates when there is a summer time shift, this day the clock move to back 60 minutes
	 * 
	 * @return Calendar with the day of summer time shift (last Sunday of October)
	 */
	public Calendar calculateWinterTimeChange(){
		// It starts from October 31. Adding SUNDAY minus the weekday steps back to the last
		// Sunday of October. For example, a Wednesday (4) adds -3 and gives October 28. The result
		// is stored in summerTimeChange.
		GregorianCalendar cal = new GregorianCalendar(this.year,Calendar.OCTOBER,31);
		if(cal.get(Calendar.DAY_OF_WEEK)!=Calendar.SUNDAY) {
				cal.add(Calendar.DATE,Calendar.SUNDAY-cal.get(Calendar.DAY_OF_WEEK));
		}
		this.summerTimeChange = cal;
		return cal;
	}
	
	/**
	 * Get method responsible for returning winter time shift day
	 * 
	 * @return Calendar with winter time shift date
	 */
	public Calendar getWinterTimeChange(){
		return this.winterTimeChange;
	}
	
	/**
	 * Get method responsible for returning summer time shift day
	 * 
	 * @return Calendar with summer time shift date
	 */
	public Calendar getSummerTimeChange(){
		return this.summerTimeChange;
	}
	
	/**
	 * Method that indicates whether a given day is a holiday or not
	 * 
	 * @param month the month of year (1-January, 12-December)
	 * @param day the day of the month
	 * @return true if the day is holiday and false otherwise
	 */
	public boolean isHoliday(int month, int day){
		boolean resp = false;
		
		
		// Fixed-date holidays, with month 1-based. Months with no case leave resp false.
		switch(month){
		case 1:		// Ano Novo
				if(day==1) resp = true;
				break;
		case 4:		// 25 Abril
				if(day==25) resp = true;
				break;
		case 5:		// Dia do Trabalhador
				if(day==1) resp = true;
				break;
		case 6:		// Dia De Municipe / S. Joao
				if(day==1||
				 	day==24) resp = true;
				break;
		case 8:		// Assuncao de Nossa Senhora
				if(day==15) resp = true;
				break;
		case 10: // Implantacao da Republica
				if(day==5) resp = true;
				break;
		case 11: // Dia de Todos os Santos
				if(day==1) resp = true;
				break;
		case 12: // Dia de Municipe / Aniversario da Terra / Natal
				if(day==1||
				 	day==8||
				 	day==25) resp = true;
				break;
		}
		
		// Variable Holidays
		if(this.compareDate(year, month, day, easter)||
			this.compareDate(year, month, day, holyFriday)||
			this.compareDate(year, month, day, carnival)||
			this.compareDate(year, month, day, christCorpse)) resp = true;
			
		return resp;
	}
	
	/**
	 * Method that indicates whether a given day is a season change 
	 * 
	 * @param month the month of year (1-January, 12-December)
	 * @param day the day of the month
	 * @return true is the day is a season change and false otherwise
	 */
	public boolean isSeasonChange(int month, int day){
		boolean resp = false;
		
		// Only the 21st of March, June, September and December counts. The year is ignored.
		switch(month){
		case 3:		//Vernal Equinox
			resp = day==21;
			break;
		case 6:		//Summer Solstice
			resp = day==21;
			break;
		case 9:		//Autumnal Equinox
			resp = day==21;
			break;
		case 12:	//Winter Solstice
			resp = day==21;
			break;
		default:
			resp = false;
		}
		
		return resp;
	}
	
	/**
	 * Method that indicates whether a given day is in weekend
	 * 
	 * @param month the month of year (1-January, 12-December)
	 * @param day the day of the month
	 * @return true if the day is weekend and false otherwise
	 */
	public boolean isWeekend(int month, int day){
		// month is 1-based here and converted to Calendar's zero-based month. The year is always
		// this.year.
		Calendar c = new GregorianCalendar(this.year,month-1,day);
		return c.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY||c.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY;
	}
	
	/**
	 * Method that returns the Easter's day for the year
	 * 
	 * @return Calendar with Easter
	 */
	public Calendar checkPascoa(){
		int ms, di, a, b, c, d, e;
		
		// Gauss's Easter method with the constants 24 and 5. For 2012: a=17, b=0, c=3, d=17, e=0,
		// and d+e=17 gives April 8. Its two exceptions move April 26 and, when a > 10, April 25 a
		// week back.
		a = this.year%19;
		b = this.year%4;
		c = this.year%7;
		d = (19*a+24)%30;
		e = (2*b+4*c+6*d+5)%7;
		if((d+e)<10) {
			di = d+e+22;
			ms = 3; //March
		} else {
			di = d+e-9;
			ms = 4; //April
		}
		if(e==6 && (d==29 || (d==28 && a>10))) {
			di -= 7;
		}
		// easter keeps its own instance and callers get a separate one, so shifting the returned
		// calendar never moves easter.
		this.easter = new GregorianCalendar(this.year,ms-1,di);
		return new GregorianCalendar(this.year,ms-1,di);
	}
	
	/**
	 * Method that returns the Easter's Friday for the year
	 * 
	 * @return Calendar with Easter's Friday
	 */
	public Calendar checkSextaSanta(){
		Calendar c = this.checkPascoa();

		// Good Friday, two days before Easter. In 2012 that is April 6.
		c.add(Calendar.DAY_OF_MONTH, -2);
		this.holyFriday = c;
		return c;
	}
	
	/**
	 * Method that returns Easter's carnival for the year
	 * 
	 * @return Calendar with Easter's carnival
	 */
	public Calendar checkCarnaval(){
		Calendar c = this.checkPascoa();
		
		// Carnival Tuesday, 47 days before Easter. In 2012 that is February 21.
		c.add(Calendar.DAY_OF_MONTH, - 47);
		this.carnival = c;
		return c;
	}
	
	/**
	 * Method that returns the Easter's corpus Christi for the year
	 * 
	 * @return Calendar with Easter's corpus Christi
	 */
	public Calendar checkCorpoDeus(){
		Calendar c = this.checkPascoa();
		
		// Corpus Christi, 60 days after Easter. In 2012 that is June 7.
		c.add(Calendar.DAY_OF_MONTH, 60);
		this.christCorpse =  c;
		return c;
	}
	
	/*
	 * Method that checks whether the given year, month and day match the date of the calendar
	 */
	private boolean compareDate(int year, int month, int day, Calendar cal){	
		// month is 1-based while Calendar.MONTH is zero-based, hence the +1. The year must match
		// too, so dates from another year never match.
		if(cal.get(Calendar.YEAR)==year &&
			(cal.get(Calendar.MONTH)+1)==month &&
			cal.get(Calendar.DAY_OF_MONTH)==day) return true;
		return false;	
	}
}
