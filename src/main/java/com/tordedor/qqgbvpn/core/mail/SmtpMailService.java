/*
 * Sends plain-text mail over SMTP, filling the body either with MessageFormat placeholders or by
 * merging a Velocity template with a map of values. Both public methods render the text first and
 * then pass it to send. send builds a new Session from the injected Configuration for every
 * message, so settings changed after injection still apply to the next send.
 */
package com.tordedor.qqgbvpn.core.mail;

import com.google.inject.Inject;

import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Map;

import javax.mail.Message.RecipientType;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationConverter;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;

/**
 * Sends mail over SMTP; the javax.mail settings (mail.smtp.host, mail.smtp.port, ...) are read
 * from the bound Configuration on each send.
 */
public class SmtpMailService implements MailService {

	final protected Configuration configuration;

	@Inject
	public SmtpMailService(Configuration configuration) {
		this.configuration = configuration;
	}

	@Override
	public void sendMail(String[] to, String[] cc, String subject, String from,
			String message, Object[] params) throws AddressException, MessagingException {
		// MessageFormat fills {0}, {1} and so on from params by position, so "{0} has {1} rows"
		// with {"db", 3} gives "db has 3 rows". Single quotes in the pattern act as escapes.
		send(to, cc, subject, from, MessageFormat.format(message, params));
	}

	@Override
	public void sendMailByVelocity(String[] to, String[] cc, String subject,
			String from, String message, Map<String, Object> params) throws
			AddressException, MessagingException {
		StringWriter text = new StringWriter();
		// Merges the template against a context built from params, so "$who has $count rows" with
		// who=db and count=4 gives "db has 4 rows". The "mail" argument only names the template in
		// Velocity's log messages.
		Velocity.evaluate(new VelocityContext(params), text, "mail", message);
		send(to, cc, subject, from, text.toString());
	}

	/**
	 * Builds one message with every to and cc address and sends it.
	 */
	protected void send(String[] to, String[] cc, String subject, String from, String text)
			throws AddressException, MessagingException {
		// The session is created per send from the current configuration, for example
		// mail.smtp.host and mail.smtp.port.
		MimeMessage mail = new MimeMessage(Session.getInstance(
				ConfigurationConverter.getProperties(configuration)));
		mail.setFrom(new InternetAddress(from));
		// to must not be null, but cc may be. Each address is parsed as it is added, so a
		// malformed one throws AddressException before Transport.send is reached.
		for (String address : to) {
			mail.addRecipient(RecipientType.TO, new InternetAddress(address));
		}
		if (cc != null) {
			for (String address : cc) {
				mail.addRecipient(RecipientType.CC, new InternetAddress(address));
			}
		}
		mail.setSubject(subject);
		mail.setText(text);
		// Opens a connection, sends the message to all recipients and closes it. Any failure
		// surfaces as a MessagingException.
		Transport.send(mail);
	}

}
