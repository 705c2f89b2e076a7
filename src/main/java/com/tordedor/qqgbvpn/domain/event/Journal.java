/*
 * A JPA entity for one journal row, with a generated id and a timestamp. The event, entity and
 * entity id are all stored as text; the tests read back DomainEvent.UPDATE as the string "UPDATE".
 * Only setters exist, so rows are read through JPQL queries.
 */
package com.tordedor.qqgbvpn.domain.event;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One journal row, written by DbJournalLogic.
 */
@Entity
public class Journal {

	@Id
	@GeneratedValue
	private Long id;

	private String event;

	private String entity;

	private String entityId;

	private String eventDetail;

	/**
	 * TIMESTAMP keeps the time of day as well as the date, which the test's millisecond bounds
	 * check relies on.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date ts;

	public void setEvent(String event) {
		this.event = event;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public void setEventDetail(String eventDetail) {
		this.eventDetail = eventDetail;
	}

	public void setTs(Date ts) {
		this.ts = ts;
	}

}
