/*
 * Declares a WDStructure with no fields of its own: every member and property lookup goes straight
 * to WDStructure, and getProjet and getEnsemble both return the GWDPBASAL20_MOBILE singleton.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;

/**
 * Element type of TableauEtat. Nothing reads or writes a member, so none is declared.
 */
public class GWDCStrEtatsDoc extends WDStructure
{
	@Override
	public WDProjet getProjet()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPBASAL20_MOBILE.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String name)
	{
		return super.getMembreByName( name );
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membre )
	{
		// Subtracting 0 leaves the index unchanged, so index 0 already reaches the parent's first
		// member; a member added here would need its own case and an offset raised to match.
		return super.getMembreByIndex( index - 0, membre );
	}

	@Override
	protected WDPropriete getProprieteByName(String name)
	{
		return super.getProprieteByName( name );
	}

	@Override
	protected WDPropriete getProprieteByIndex(int index)
	{
		return super.getProprieteByIndex( index + 0 );
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}


}
