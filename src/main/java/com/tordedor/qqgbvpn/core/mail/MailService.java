/*
 * Declares two ways to send mail: one takes an Object array of parameters, the other a map of
 * named parameters. Both take recipient and copy arrays and may throw messaging exceptions.
 */
package com.tordedor.qqgbvpn.core.mail;

import java.util.Map;

import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

public interface MailService {

    void sendMail(String[] to, String[] cc, String subject, String from,
                  String message, Object[] params) throws AddressException, MessagingException;

    void sendMailByVelocity(String[] to, String[] cc, String subject,
                            String from, String message, Map<String, Object> params) throws
            AddressException, MessagingException;

}
