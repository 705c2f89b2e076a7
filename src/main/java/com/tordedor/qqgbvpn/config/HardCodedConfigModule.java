package com.tordedor.qqgbvpn.config;

import com.google.inject.AbstractModule;

import org.apache.commons.configuration.Configuration;

/**
 * Guice module which binds a provided Configuration object to the Configuration
 * interface.
 * 
 */
public class HardCodedConfigModule extends AbstractModule {

	Configuration configuration;
	
	public HardCodedConfigModule(Configuration configuration) {
		this.configuration = configuration;
	}
	
	@Override
	protected void configure() {
		// Every injection point gets this same object, so changes made through it are seen
		// everywhere.
		bind(Configuration.class).toInstance(configuration);
	}
	
}
