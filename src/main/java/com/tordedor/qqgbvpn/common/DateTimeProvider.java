package com.tordedor.qqgbvpn.common;

import java.util.Date;

/**
 * Provides date and time.
 * 
 */
public interface DateTimeProvider {

	/**
	 * Returns a Date object as current date/time.
	 * 
	 * @return a Date object
	 */
	public Date getTime();
	
}
