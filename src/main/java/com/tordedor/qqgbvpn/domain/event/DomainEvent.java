package com.tordedor.qqgbvpn.domain.event;

/**
 * Events written to the journal; the journal stores the constant's name.
 */
public enum DomainEvent {
	CREATE, UPDATE, DELETE
}
