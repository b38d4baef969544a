package com.tordafen.uiutils;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;

/**
 * Utility class to show easily a card if card layout is used for a container.
 * <pre>
 * Container cards = new JPanel();
 * CardLayout cardLayout = new CardLayout();
 * cards.setLayout(cardLayout);
 * 
 * CardShower shower = new CardShower(cardLayout, cards);
 * 
 * final JPanel aPanel = new JPanel();
 * aPanel.setName("a name");
 * cards.add(aPanel);
 * 
 * shower.show(aPanel); // Or shower.show("a name");
 * </pre>
 */
public class CardShower {
    
    /**
     * cardLayout must be the layout installed on cards; CardLayout.show throws
     * IllegalArgumentException for a container using another layout.
     */
    private CardLayout cardLayout;
    private Container cards;
    
    /**
     * Constructor to initialize instance.
     * 
     * @param cardLayout of the container
     * @param cards container which contains card to show
     */
    public CardShower(CardLayout cardLayout, Container cards) {
        this.cardLayout = cardLayout;
        this.cards = cards;
    }
    
    /**
     * Method to show a card.
     * 
     * @param component card to show
     */
    public void show(Component component) {
        // The component name must equal the string the card was added under.
        show(component.getName());
    }
    
    /**
     * Method to show a card.
     * 
     * @param name of card
     */
    public void show(String name) {
        // If no card was added under this name, the current card stays shown.
        cardLayout.show(cards, name);
    }
}
