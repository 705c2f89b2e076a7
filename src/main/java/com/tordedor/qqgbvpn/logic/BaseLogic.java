/*
 * Gives each subclass a logger named after its runtime class.
 */
package com.tordedor.qqgbvpn.logic;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseLogic {
	
	protected Logger log = LoggerFactory.getLogger(this.getClass());

}
