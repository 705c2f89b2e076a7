/*
 * Binds JournalLogic to one shared DbJournalLogic per injector, so journal events are persisted
 * through JPA.
 */
package com.tordedor.qqgbvpn.logic.journal;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class DefaultJournalModule extends AbstractModule {
	@Override
	protected void configure() {
		// bind logic
		bind(JournalLogic.class).to(DbJournalLogic.class).in(Singleton.class);
	}
}
