package com.tordedor.qqgbvpn.domain.event;

/**
 * Entities an event is about; the journal stores the constant's name.
 */
public enum DomainEntity {
	JOURNAL
}
