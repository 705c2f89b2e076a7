/*
 * Gives logic classes an EntityManager by resolving the Provider passed to the constructor each
 * time getEm is called.
 */
package com.tordedor.qqgbvpn.logic;

import com.google.inject.Provider;

import javax.persistence.EntityManager;

public class AbstractJpaLogic extends BaseLogic {

	final protected Provider<EntityManager> em;
	
	public AbstractJpaLogic(Provider<EntityManager> em) {
		this.em = em;
	}
	
	public EntityManager getEm() {
		return em.get();
	}
	
}
