/*
 * Binds DateTimeProvider to one shared SimpleDateTimeProvider per injector, so injected code reads
 * the system clock.
 */
package com.tordedor.qqgbvpn.common;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class SimpleDateTimeModule extends AbstractModule {
	
	@Override
	protected void configure() {
		bind(DateTimeProvider.class).to(
				SimpleDateTimeProvider.class).in(Singleton.class);
	}

}
