/*
 * Wires the journal, mail and JPA modules into one injector, with configuration taken from the
 * system properties. It then starts persistence, writes two journal rows, prints every journal row
 * and mails the row count. It needs three arguments: an entity id, a detail and a recipient
 * address. Passing fewer throws ArrayIndexOutOfBoundsException before anything is written.
 */
package com.tordedor.qqgbvpn;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.persist.PersistService;
import com.google.inject.persist.jpa.JpaPersistModule;
import com.tordedor.qqgbvpn.common.SimpleDateTimeModule;
import com.tordedor.qqgbvpn.config.HardCodedConfigModule;
import com.tordedor.qqgbvpn.core.JpaBase;
import com.tordedor.qqgbvpn.core.mail.DefaultMailModule;
import com.tordedor.qqgbvpn.core.mail.MailService;
import com.tordedor.qqgbvpn.domain.event.DomainEntity;
import com.tordedor.qqgbvpn.domain.event.DomainEvent;
import com.tordedor.qqgbvpn.logic.journal.DefaultJournalModule;
import com.tordedor.qqgbvpn.logic.journal.JournalLogic;

import java.util.Arrays;
import java.util.Map;

import org.apache.commons.configuration.SystemConfiguration;

/**
 * The library at work: journals its arguments (entity id, detail), prints the journal and mails
 * its row count to the address given last. Settings come from the system properties.
 */
public class Example extends JpaBase {

	public static void main(String[] args) throws Exception {
		Injector injector = Guice.createInjector(
				new HardCodedConfigModule(new SystemConfiguration()), new SimpleDateTimeModule(),
				new DefaultJournalModule(), new DefaultMailModule(), new JpaPersistModule("qqgbvpn"));
		// Persistence must be started before the first journal write or query can use an
		// EntityManager.
		injector.getInstance(PersistService.class).start();
		JournalLogic journal = injector.getInstance(JournalLogic.class);
		journal.logEvent("EXAMPLE", "ARGUMENTS", args[0], args[1]);
		// The enum form passes a null detail, so this row's eventDetail column stays empty.
		journal.logEvent(DomainEvent.CREATE, DomainEntity.JOURNAL, args[0], null);
		// Getting Example from the injector, rather than with new, gives its inherited fields
		// their values before getEm is called.
		var rows = injector.getInstance(Example.class).getEm().createQuery(
				"select j.id, j.ts, j.event, j.entity, j.entityId, j.eventDetail from Journal j",
				Object[].class).getResultList();
		for (Object[] row : rows) {
			System.out.println(Arrays.toString(row));
		}
		// $rows is replaced by rows.size(), so a journal holding just these two rows yields "The
		// journal holds 2 rows.". A null cc adds no Cc recipients.
		injector.getInstance(MailService.class).sendMailByVelocity(new String[] { args[2] }, null,
				"Journal", "example@localhost", "The journal holds $rows rows.",
				Map.of("rows", rows.size()));
		System.out.println("Mailed the row count to " + args[2]);
	}

}
