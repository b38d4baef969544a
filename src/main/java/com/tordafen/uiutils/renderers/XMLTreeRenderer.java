/*
 * Renders a tree built from XML: DOM-backed nodes show their node name with an icon chosen by DOM
 * node type. Error nodes show their message with an error icon, and any other value shows its
 * string form, or "null" when absent, with no icon.
 */
package com.tordafen.uiutils.renderers;

import com.tordafen.uiutils.models.trees.ErrorTreeNode;
import com.tordafen.uiutils.models.trees.XMLTreeNode;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.w3c.dom.Node;

public class XMLTreeRenderer extends DefaultTreeCellRenderer {
	
	
	private static final long serialVersionUID = 1L;

	
	@Override
    public Component getTreeCellRendererComponent(
        JTree tree, Object value,
        boolean sel,
        boolean expanded,
        boolean leaf,
        int row,
        boolean hasFocus) {
		
        // The superclass sets selection colours and a default icon; the icon is then replaced, and
        // is null in every branch except the first two.
        super.getTreeCellRendererComponent(tree, value, sel,
                        expanded, leaf, row,
                        hasFocus);
        
        String text = null;
        Icon icon = null;
        
        if (value instanceof XMLTreeNode) {
        	
        	XMLTreeNode node = (XMLTreeNode)value;
        	
        	text = node.getNodeName();
        	// The node type is one of the short DOM Node constants.
        	icon = this.retrieveIcon(node.getNodeType());
        	
        }
        else if (value instanceof ErrorTreeNode) {
        	
        	ErrorTreeNode node = (ErrorTreeNode)value;
        	
        	text = node.getMessage();
        	icon = UIUtilsResources.getError16x16();
        	
        }
        else if (value == null) {
        	// A null value is shown as the literal text "null" rather than an empty cell.
        	text = "null";
        }
        else {
        	// Any other object shows its toString with no icon.
        	text = value.toString();
        }  
        
        this.setText(text);
        this.setIcon(icon);
        
        return this;
	}
	
	
	/**
	 * Only element, attribute, text, comment and CDATA nodes get an icon. Any other DOM type, such
	 * as a document or a processing instruction, returns null, and the node is drawn without an
	 * icon.
	 */
	private Icon retrieveIcon(short nodeType) {
		
		Icon icon = null;
		
		switch (nodeType) {
			
			case Node.ELEMENT_NODE: {
				
				icon = UIUtilsResources.getXMLElement16x16();
				break;
			}
			
			case Node.ATTRIBUTE_NODE: {
				
				icon = UIUtilsResources.getXMLAttribute16x16();
				break;
			}
			
			case Node.TEXT_NODE: {
				
				icon = UIUtilsResources.getXMLText16x16();
				break;
			}
			
			case Node.COMMENT_NODE: {
				
				icon = UIUtilsResources.getXMLComment16x16();
				break;
			}
			
			case Node.CDATA_SECTION_NODE: {
				
				icon = UIUtilsResources.getXMLCDATASection16x16();
				break;
			}
			
		}
		
		return icon;
	}
	

}
