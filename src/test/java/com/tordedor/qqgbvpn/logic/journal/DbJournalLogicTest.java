/*
 * Checks both logEvent forms against the JPA persistence unit. The string form stores its four
 * arguments as given, with a timestamp taken during the call. The enum form stores the constant's
 * name and keeps null arguments as null.
 */
package com.tordedor.qqgbvpn.logic.journal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.persist.PersistService;
import com.google.inject.persist.jpa.JpaPersistModule;
import com.tordedor.qqgbvpn.common.SimpleDateTimeModule;
import com.tordedor.qqgbvpn.core.JpaBase;
import com.tordedor.qqgbvpn.domain.event.DomainEntity;
import com.tordedor.qqgbvpn.domain.event.DomainEvent;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class DbJournalLogicTest extends JpaBase {

	@Test
	public void logsBothForms() {
		Injector injector = Guice.createInjector(new JpaPersistModule("qqgbvpn"),
				new SimpleDateTimeModule(), new DefaultJournalModule());
		injector.getInstance(PersistService.class).start();
		// Injecting this test's members gives the inherited fields their values, so getEm works
		// below.
		injector.injectMembers(this);
		JournalLogic journal = injector.getInstance(JournalLogic.class);

		// before and after bracket only the first call. For example, calls at 1000 and 1003 ms
		// accept a stored ts of 1001.
		long before = System.currentTimeMillis();
		journal.logEvent("login", "user", "42", "from web");
		long after = System.currentTimeMillis();
		journal.logEvent(DomainEvent.UPDATE, null, "7", null);

		// Ordering by the generated id is meant to keep the rows in write order, so rows.get(0) is
		// the string-form call.
		List<Object[]> rows = getEm().createQuery(
				"select j.event, j.entity, j.entityId, j.eventDetail, j.ts from Journal j order by j.id",
				Object[].class).getResultList();
		// copyOf keeps the first four columns and drops ts, which is checked separately against
		// the bounds.
		assertArrayEquals(new Object[] { "login", "user", "42", "from web" },
				Arrays.copyOf(rows.get(0), 4));
		long ts = ((Date) rows.get(0)[4]).getTime();
		assertTrue(before <= ts && ts <= after);
		assertArrayEquals(new Object[] { "UPDATE", null, "7", null },
				Arrays.copyOf(rows.get(1), 4));
	}

}
