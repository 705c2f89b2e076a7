/*
 * Writes journal entries as JPA entities. The enum-typed logEvent reduces its arguments to their
 * names and hands them to the string-typed logEvent. That method stamps the time from the injected
 * DateTimeProvider and persists the entry inside a transaction.
 */
package com.tordedor.qqgbvpn.logic.journal;

import com.tordedor.qqgbvpn.common.DateTimeProvider;
import com.tordedor.qqgbvpn.domain.event.DomainEntity;
import com.tordedor.qqgbvpn.domain.event.DomainEvent;
import com.tordedor.qqgbvpn.domain.event.Journal;
import com.tordedor.qqgbvpn.logic.AbstractJpaLogic;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.persist.Transactional;

import java.util.Date;

import javax.persistence.EntityManager;

public class DbJournalLogic extends AbstractJpaLogic implements
		JournalLogic {

	final protected DateTimeProvider dtProvider;
	
	@Inject
	public DbJournalLogic(DateTimeProvider dtProvider,
			Provider<EntityManager> em) {
		super(em);
		this.dtProvider = dtProvider;
	}
	
	@Override
	@Transactional
	public void logEvent(String event, String entity, String entityId,
			String eventDetail) {
		// The timestamp comes from the bound DateTimeProvider, so the implementation the injector
		// supplies decides its value.
		Date now = dtProvider.getTime();
		Journal j = new Journal();
		j.setEvent(event);
		j.setEntity(entity);
		j.setEntityId(entityId);
		j.setEventDetail(eventDetail);
		j.setTs(now);
		em.get().persist(j);
	}

	@Override
    public void logEvent(DomainEvent event, DomainEntity entity, String entityId,
            String eventDetail) {

        // A null event or entity is not rejected here; it is passed on as a null name.
        String sEvent = null;
        String sEntity = null;

        if (event != null) {
            sEvent = event.name();
        }
        if (entity != null) {
            sEntity = entity.name();
        }
        
        this.logEvent(sEvent, sEntity, entityId, eventDetail);

    }
}
