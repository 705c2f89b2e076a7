package com.tordedor.qqgbvpn.core.mail;

import com.google.inject.AbstractModule;
import com.google.inject.Singleton;

public class DefaultMailModule extends AbstractModule {
	/**
	 * Singleton is enough: the service reads its settings on each send.
	 */
	@Override
	protected void configure() {
		// bind mail service
		bind(MailService.class).to(SmtpMailService.class).in(Singleton.class);
	}
}
