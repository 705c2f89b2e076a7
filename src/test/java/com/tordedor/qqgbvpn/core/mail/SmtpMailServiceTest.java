/*
 * Tests the mail service against a GreenMail SMTP server on its test port. The server is started
 * before each test and stopped after it, so no messages carry over from one test to the next. The
 * service is built through the same modules as production, with an empty configuration filled in
 * only after injection.
 */
package com.tordedor.qqgbvpn.core.mail;

import static org.junit.Assert.assertEquals;

import com.google.inject.Guice;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.tordedor.qqgbvpn.config.HardCodedConfigModule;

import java.util.Map;

import javax.mail.internet.AddressException;
import javax.mail.internet.MimeMessage;

import org.apache.commons.configuration.BaseConfiguration;
import org.apache.commons.configuration.Configuration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SmtpMailServiceTest {

	GreenMail smtp = new GreenMail(ServerSetupTest.SMTP);

	MailService mail;

	@Before
	public void start() {
		smtp.start();
		Configuration configuration = new BaseConfiguration();
		mail = Guice.createInjector(new HardCodedConfigModule(configuration),
				new DefaultMailModule()).getInstance(MailService.class);
		// Points the session at the local GreenMail server. Setting these after getInstance works
		// because the service reads the configuration at send time.
		configuration.setProperty("mail.smtp.host", "127.0.0.1");
		configuration.setProperty("mail.smtp.port", ServerSetupTest.SMTP.getPort());
	}

	@After
	public void stop() {
		smtp.stop();
	}

	@Test
	public void sendsFilledAndMergedText() throws Exception {
		mail.sendMail(new String[] { "to@one.test" }, new String[] { "cc@two.test" },
				"Hello", "from@example.com", "{0} has {1} rows", new Object[] { "db", 3 });
		mail.sendMailByVelocity(new String[] { "to@three.test" }, null, "Merged",
				"from@example.com", "$who has $count rows", Map.of("who", "db", "count", 4));
		// GreenMail stores one copy per recipient, so the first message counts twice (its to and
		// cc addresses) and the merged message once, giving 3.
		assertEquals(3, smtp.getReceivedMessages().length);
		for (String domain : new String[] { "one.test", "two.test" }) {
			MimeMessage received = smtp.getReceivedMessagesForDomain(domain)[0];
			assertEquals("Hello", received.getSubject());
			assertEquals("db has 3 rows", GreenMailUtil.getBody(received));
			// Both copies are the same message, so each carries the same Cc header.
			assertEquals("cc@two.test", received.getHeader("Cc", ","));
		}
		assertEquals("db has 4 rows",
				GreenMailUtil.getBody(smtp.getReceivedMessagesForDomain("three.test")[0]));
	}

	@Test(expected = AddressException.class)
	public void rejectsMalformedAddress() throws Exception {
		// The space-separated text is not a valid address, so the parse in send throws before any
		// connection is made.
		mail.sendMail(new String[] { "not an address" }, null, "Hello", "from@example.com",
				"text", new Object[0]);
	}

}
