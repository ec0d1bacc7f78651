// Stand-in for javaclientutilities (swing.calendar.DateDlgChooser): a small modal dialog to type a date, passed by name to a method of the caller.
package org.zalmerix.javaclientutilities.swing.calendar;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import com.webobjects.foundation.NSTimestamp;

/**
 * Dialogue modal de choix d'une date, ouvert dès sa construction : un champ jj/mm/aaaa (prérempli
 * avec la date initiale), « Aujourd'hui », « Valider » et « Annuler ». La validation appelle sur la
 * cible la méthode publique nommée, avec la date (NSTimestamp à minuit) ; une date incorrecte est
 * signalée et le dialogue reste ouvert. L'annulation ferme sans rien appeler.
 */
public class DateDlgChooser extends JDialog {

	private static final long serialVersionUID = 1L;

	private static final String FORMAT = "dd/MM/yyyy";

	private final Object target;
	private final String callbackMethodName;
	private final JTextField champ;

	/**
	 * @param target L'objet dont la méthode reçoit la date.
	 * @param owner La fenêtre propriétaire (peut être <code>null</code>).
	 * @param senderButton Le composant sous lequel ouvrir le dialogue (peut être <code>null</code>).
	 * @param callbackMethodName Le nom de la méthode publique <code>(NSTimestamp)</code> de la cible.
	 * @param initialDate La date proposée (peut être <code>null</code>).
	 */
	public DateDlgChooser(Object target, JFrame owner, Object senderButton, String callbackMethodName, NSTimestamp initialDate) {
		super(owner, "Choix d'une date", true);
		this.target = target;
		this.callbackMethodName = callbackMethodName;

		champ = new JTextField(10);
		if (initialDate != null)
			champ.setText(nouveauFormat().format(initialDate));
		JButton aujourdhui = new JButton("Aujourd'hui");
		JButton valider = new JButton("Valider");
		JButton annuler = new JButton("Annuler");
		aujourdhui.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				champ.setText(nouveauFormat().format(new Date()));
			}
		});
		valider.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				valider();
			}
		});
		annuler.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});

		JPanel saisie = new JPanel(new FlowLayout(FlowLayout.LEFT));
		saisie.add(new JLabel("Date (jj/mm/aaaa) :"));
		saisie.add(champ);
		saisie.add(aujourdhui);
		JPanel boutons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		boutons.add(annuler);
		boutons.add(valider);
		JPanel contenu = new JPanel(new BorderLayout());
		contenu.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		contenu.add(saisie, BorderLayout.CENTER);
		contenu.add(boutons, BorderLayout.SOUTH);
		setContentPane(contenu);
		getRootPane().setDefaultButton(valider);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(senderButton instanceof Component ? (Component) senderButton : owner);
		setVisible(true);
	}

	private static SimpleDateFormat nouveauFormat() {
		SimpleDateFormat format = new SimpleDateFormat(FORMAT);
		format.setLenient(false);
		return format;
	}

	/**
	 * Lit la date saisie, la transmet à la cible et ferme le dialogue.
	 */
	protected void valider() {
		Date date;
		try {
			date = nouveauFormat().parse(champ.getText().trim());
		} catch (ParseException e) {
			JOptionPane.showMessageDialog(this, "Date incorrecte : saisissez-la sous la forme jj/mm/aaaa.", "Date incorrecte",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		dispose();
		transmettre(new NSTimestamp(date));
	}

	private void transmettre(NSTimestamp date) {
		if (target == null || callbackMethodName == null)
			return;
		try {
			Method methode = null;
			for (Method m : target.getClass().getMethods()) {
				if (m.getName().equals(callbackMethodName) && m.getParameterCount() == 1
						&& m.getParameterTypes()[0].isAssignableFrom(NSTimestamp.class)) {
					methode = m;
					break;
				}
			}
			if (methode == null)
				throw new NoSuchMethodException(target.getClass().getName() + "." + callbackMethodName + "(NSTimestamp)");
			methode.setAccessible(true);
			methode.invoke(target, date);
		} catch (java.lang.reflect.InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			throw new RuntimeException(cause);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Date non transmise : " + e.getMessage(), e);
		}
	}
}
