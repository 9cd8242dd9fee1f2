/*
 * Defines a three-member structure with id as a 4-byte integer, prefixe as a string and Affiche as
 * a boolean value. It exposes these members to the runtime by name and by index. The lookups
 * return the live field objects, so changing a returned value changes this structure. Unmatched
 * names and indices go on to WDStructure, whose own members follow these three.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCstr_societe extends WDStructure
{
	/**
	 * All three members are built with the structure, so they are never null when looked up.
	 */
	public WDObjet mWD_id = new WDEntier4();
	public WDObjet mWD_prefixe = new WDChaineA();
	public WDObjet mWD_Affiche = new WDBooleen();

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
		// Only the lowercase keys match because equals is case-sensitive; "Affiche", as spelled in
		// WL, would not be found here and would go to super.
		if( name.equals( "id" ) )
					return mWD_id;
		if( name.equals( "prefixe" ) )
					return mWD_prefixe;
		if( name.equals( "affiche" ) )
					return mWD_Affiche;
		return super.getMembreByName( name );
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membre )
	{
		switch( index )
		{
			// Each case gives the field, its Java name and its WL name, and flags the member
			// non-static, serialisable, with no serialisation name or mapping, and copy options 0.
			case 0 :
				membre.m_refMembre = mWD_id;
				membre.m_strNomMembre = "mWD_id";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "id";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 1 :
				membre.m_refMembre = mWD_prefixe;
				membre.m_strNomMembre = "mWD_prefixe";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "prefixe";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 2 :
				membre.m_refMembre = mWD_Affiche;
				membre.m_strNomMembre = "mWD_Affiche";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Affiche";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			default :
				// Past index 2, the index is reduced by 3 before the parent sees it; index 3
				// becomes the parent's first member, index 0.
				return super.getMembreByIndex( index - 3, membre );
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
		// No properties of its own, so the parent receives the same index.
		return super.getProprieteByIndex( index + 0 );
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}


}
