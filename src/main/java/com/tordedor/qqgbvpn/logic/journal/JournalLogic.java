package com.tordedor.qqgbvpn.logic.journal;

import com.tordedor.qqgbvpn.domain.event.DomainEntity;
import com.tordedor.qqgbvpn.domain.event.DomainEvent;

/**
 * Both overloads write one journal entry. In DbJournalLogic the enum form reduces to the string
 * form, and nulls are stored without checks.
 */
public interface JournalLogic {

	/**
	 * Helper method for log an event.
	 * 
	 * @param event
	 *            required
	 * @param entity
	 *            required
	 * @param entityId
	 *            required
	 * @param eventDetail
	 *            optional
	 */
	void logEvent(
			String event,
			String entity,
			String entityId,
			String eventDetail);

    /**
     * Helper method for log an event.
     * 
     * @param event
     *            required
     * @param entity
     *            required
     * @param entityId
     *            required
     * @param eventDetail
     *            optional
     */
    void logEvent(
            DomainEvent event,
            DomainEntity entity,
            String entityId,
            String eventDetail);
}
