/*
 * Carries two values, an idUtil WDEntier4 and an on_planning WDBooleen, and lets the WDStructure
 * runtime reach them by lowercase name or by index 0 and 1. Lookups that miss both go to the
 * parent, and getProjet and getEnsemble both return the GWDPBASAL20_MOBILE singleton.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A user of TableauUtilisateurs (keyed by login): its id and whether it is shown on the planning.
 */
public class GWDCStrUtil extends WDStructure
{
	public WDObjet mWD_idUtil = new WDEntier4();
	public WDObjet mWD_on_planning = new WDBooleen();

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
		// Matching is exact and case-sensitive: "idutil" finds the field, but "idUtil", the WL
		// name set below, does not. A null name throws NullPointerException here.
		if( name.equals( "idutil" ) )
					return mWD_idUtil;
		if( name.equals( "on_planning" ) )
					return mWD_on_planning;
		return super.getMembreByName( name );
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membre )
	{
		switch( index )
		{
			case 0 :
				// m_refMembre receives the field object itself, not a copy, so a value written
				// through the Membre lands in this instance.
				membre.m_refMembre = mWD_idUtil;
				membre.m_strNomMembre = "mWD_idUtil";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "idUtil";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 1 :
				membre.m_refMembre = mWD_on_planning;
				membre.m_strNomMembre = "mWD_on_planning";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "on_planning";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			// With two local members, the parent receives the index minus 2, so index 2 turns into
			// parent index 0 and index 3 into 1. A third member would need a new case, a new name
			// test, and an offset of 3.
			default :
				return super.getMembreByIndex( index - 2, membre );
		}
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
