/*
 * Supplies the current system time, building a new Date on each call.
 */
package com.tordedor.qqgbvpn.common;

import java.util.Date;

/**
 * A simple DateTimeProvider implementation.
 */
public class SimpleDateTimeProvider implements DateTimeProvider {
	@Override
    public Date getTime() {
        return new Date();
    }
}
