/*
 * Swing panel for editing one address: two address lines, a postal code, a city and a country
 * picked from a combo box. The panel keeps no copy of the data; each getter reads the widget
 * directly, and each setter writes the widget, then fires a bound property change named after the
 * field. setReadOnly locks every input at once, and setPaysPossibles rebuilds the country list
 * while keeping the current choice when it can. All widgets are created and laid out once by
 * initComponents in the constructor.
 */
package org.zalmerix.melvolix.client.metier.grhum.editor;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Composant graphique de modification des adresses.
 */
public class AdresseEditorPanel extends JPanel {
    /**
     * Holds country objects of any type; getPays returns the selected one as Object, so callers
     * cast it themselves.
     */
    private JComboBox   cmbPays;
    private JLabel      labelAdresse1;
    private JLabel      labelAdresse2;
    private JLabel      labelCodePostal;
    private JLabel      labelPays;
    private JLabel      labelVille;
    private JTextField  tfAdresse1;
    private JTextField  tfAdresse2;
    private JTextField  tfCodePostal;
    private JTextField  tfVille;
    
    /**
     * Constructeur.
     */
    public AdresseEditorPanel() {
        // Every widget field is null until initComponents has run, so every accessor below depends
        // on this call.
        initComponents();
    }

	/**
	 * Records the last value passed to setReadOnly.
	 */
	protected boolean readOnly = false;

    public void setReadOnly(boolean value) {
        tfAdresse1.setEditable(!value);
        tfAdresse2.setEditable(!value);
        tfCodePostal.setEditable(!value);
        tfVille.setEditable(!value);
        // The combo box is disabled rather than made non-editable, because JComboBox.setEditable
        // only controls free typing, not choosing from the list.
        cmbPays.setEnabled(!value);
        readOnly = value;
    }
    
	/**
	 * Mettre à jour les pays possibles. Utiliser les objets pays tels qu'ils sont, sans EOUtilities.localInstanceOfObjects ou
	 * format(). Le pays actuellement sélectionné est resélectionné après l'appel de la méthode s'il figure dans la nouvelle liste.
	 * 
	 * @param values
	 */
	public void setPaysPossibles(Object[] values) {
		// The selection is read before clearing, because removeAllItems leaves the combo with no
		// selection.
		Object item = getPays();
		cmbPays.removeAllItems();
		for (int i = 0; i < values.length;i++) {
			// On an empty DefaultComboBoxModel the first item added becomes selected, so after
			// this loop the first new country is selected unless setPays below changes it.
			cmbPays.addItem(values[i]);
		}
		// JComboBox only selects an item already in a non-editable list, matched with equals.
		// Example: old France, new list [Belgique, France] reselects France; new list [Belgique]
		// keeps Belgique selected. On the first call the old choice is "Item 1", which is not in
		// the new list, so the first new country stays selected.
		setPays(item);			// Pour le remettre au cas où il aurait été perdu
	}
	
	/**
	 * @return Les pays présents dans la combobox au moment de l'appel.
	 */
	public Object[] getPaysPossibles() {
		// Builds a fresh array on each call, so changing the returned array does not change the
		// combo box.
		ArrayList list = new ArrayList();
		for (int i = 0; i < cmbPays.getItemCount(); i++) {
			list.add(cmbPays.getItemAt(i));
		}
		return list.toArray();
	}
		
    public void setAdresse1(String value) {
        // The old value must be read before setText overwrites it. getText never returns null, so
        // setting null over an empty field still fires an event, because null and "" are not
        // equal.
        String oldValue = getAdresse1();
		tfAdresse1.setText(value);
		firePropertyChange("adresse1", oldValue, value);
    }    
    
    public String getAdresse1() {
        return tfAdresse1.getText();
    }    
    
    public void setAdresse2(String value) {
        String oldValue = getAdresse2();
		tfAdresse2.setText(value);
		firePropertyChange("adresse2", oldValue, value);
    }    
    
    public String getAdresse2() {
        return tfAdresse2.getText();
    }    
    
    public void setCodePostal(String value) {
        String oldValue = getCodePostal();
        tfCodePostal.setText(value);
        firePropertyChange("codePostal", oldValue, value);
    }

    public String getCodePostal() {
        return tfCodePostal.getText();
    }
    
    public void setVille(String value) {
        String oldValue = getVille();
		tfVille.setText(value);
		firePropertyChange("ville", oldValue, value);
    }    
    
    public String getVille() {
        return tfVille.getText();
    }

    public void setPays(Object value) {
        Object oldValue = getPays();
        // The event below carries the requested value even when it is not in the list and the
        // selection stays unchanged, so getPays() can then differ from the new value the listeners
        // receive.
        cmbPays.setSelectedItem(value);
        firePropertyChange("pays", oldValue, value);
    }

    public Object getPays() {
        return cmbPays.getSelectedItem();        
    }
    
    private void initComponents() {
        labelAdresse1 = new JLabel();
        labelAdresse2 = new JLabel();
        tfAdresse1 = new JTextField();
        tfAdresse2 = new JTextField();
        labelCodePostal = new JLabel();
        tfCodePostal = new JTextField();
        labelPays = new JLabel();
        cmbPays = new JComboBox<>();
        labelVille = new JLabel();
        tfVille = new JTextField();

        // Style 0 is Font.PLAIN; every label and input uses the same 10-point font.
        labelAdresse1.setFont(new Font("Lucida Grande", 0, 10));
        labelAdresse1.setText("Adresse :");

        labelAdresse2.setFont(new Font("Lucida Grande", 0, 10));
        labelAdresse2.setText("Adresse (suite) :");

        tfAdresse1.setFont(new Font("Lucida Grande", 0, 10));
        tfAdresse1.setToolTipText("D\u00e9but de l'adresse (ex: '56, rue de la Paix')");
        tfAdresse1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                tfAdresse1ActionPerformed(evt);
            }
        });

        tfAdresse2.setFont(new Font("Lucida Grande", 0, 10));
        tfAdresse2.setToolTipText("Compl\u00e9ment d'adresse (ex: 'B\u00e2t. A - Esc 2')");

        labelCodePostal.setFont(new Font("Lucida Grande", 0, 10));
        labelCodePostal.setText("Code postal :");

        tfCodePostal.setFont(new Font("Lucida Grande", 0, 10));
        tfCodePostal.setToolTipText("Code postal fran\u00e7ais ou \u00e9tranger");

        labelPays.setFont(new Font("Lucida Grande", 0, 10));
        labelPays.setText("Pays :");

        cmbPays.setFont(new Font("Lucida Grande", 0, 10));
        // The combo box starts with these four strings; setPaysPossibles clears them and adds the
        // real country list.
        cmbPays.setModel(new DefaultComboBoxModel<>(
                                                        new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        cmbPays.setToolTipText("S\u00e9lectionnez un pays dans la liste");

        labelVille.setFont(new Font("Lucida Grande", 0, 10));
        labelVille.setText("Ville :");

        tfVille.setFont(new Font("Lucida Grande", 0, 10));
        tfVille.setToolTipText("Nom de la ville");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontal layout: the two address labels share one parallel group, so they have the
        // same width. The code postal and pays labels are fixed at 86 pixels, so every input
        // starts at the same x. tfCodePostal is fixed at 76 pixels, then a 19-pixel gap and a
        // 37-pixel city label follow. tfVille and the address fields stretch up to
        // Short.MAX_VALUE, while the combo stays at 234 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                            .add(labelAdresse1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(labelAdresse2, GroupLayout.DEFAULT_SIZE, 86, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(GroupLayout.LEADING)
                            .add(tfAdresse2, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
                            .add(tfAdresse1, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)))
                    .add(layout.createSequentialGroup()
                        .add(labelCodePostal, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(tfCodePostal, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)
                        .add(19, 19, 19)
                        .add(labelVille, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(tfVille, GroupLayout.DEFAULT_SIZE, 255, Short.MAX_VALUE))
                    .add(layout.createSequentialGroup()
                        .add(labelPays, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(cmbPays, GroupLayout.PREFERRED_SIZE, 234, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertical layout: four rows, each aligned on the text baseline with inputs at their
        // preferred height. The final container gap is at least 16 pixels and can grow, so any
        // extra height goes below the country row.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelAdresse1)
                    .add(tfAdresse1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelAdresse2)
                    .add(tfAdresse2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelCodePostal)
                    .add(tfCodePostal, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelVille)
                    .add(tfVille, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelPays)
                    .add(cmbPays, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(16, Short.MAX_VALUE))
        );
    }

    /**
     * Pressing Enter in tfAdresse1 only prints the event to standard output; no field value or
     * property changes.
     */
    private void tfAdresse1ActionPerformed(ActionEvent evt) {
        System.out.println("tfAdresse1ActionPerformed evt :" + evt);
    }

}
