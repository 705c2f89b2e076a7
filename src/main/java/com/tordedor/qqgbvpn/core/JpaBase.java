package com.tordedor.qqgbvpn.core;

import com.google.inject.Inject;
import com.google.inject.Provider;

import javax.persistence.EntityManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * JpaBase is a helper to derive from. The main purpose of this base class is to 
 * eliminate the need to explicit get provider to get Entity manager.
 * 
 *
 */
public abstract class JpaBase {

	/**
	 * Named after the runtime subclass, not JpaBase.
	 */
	protected Logger log = LoggerFactory.getLogger(this.getClass());
	
	/**
	 * Holding the provider means getEm looks up the manager on each call, not once at injection.
	 */
	@Inject
	private Provider<EntityManager> em;

	/**
	 * Return our JPA entity manager.
	 * 
	 * @return the entity manager
	 */
	protected EntityManager getEm() {
		return em.get();
	}
	
}
