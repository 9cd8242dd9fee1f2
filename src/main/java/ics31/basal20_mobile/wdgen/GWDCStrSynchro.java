/*
 * Defines a three-member structure with idSocietes as a 4-byte integer value, and Fichier and
 * prefixe as string values. It describes these members to the runtime both by name and by index.
 * Both lookups return the fields themselves rather than copies, so writes through a returned value
 * land in this structure. Anything not matched here is passed on to WDStructure, whose members are
 * numbered after these three.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDCStrSynchro extends WDStructure
{
	/**
	 * Created with the structure, so each of the three members exists from construction and no
	 * lookup of them returns null.
	 */
	public WDObjet mWD_idSocietes = new WDEntier4();
	public WDObjet mWD_Fichier = new WDChaineA();
	public WDObjet mWD_prefixe = new WDChaineA();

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
		// Matching uses exact equals on lowercase keys, so "idsocietes" and "fichier" are found,
		// while the WL spellings "idSocietes" or "Fichier" fall through to super.
		if( name.equals( "idsocietes" ) )
					return mWD_idSocietes;
		if( name.equals( "fichier" ) )
					return mWD_Fichier;
		if( name.equals( "prefixe" ) )
					return mWD_prefixe;
		return super.getMembreByName( name );
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membre )
	{
		switch( index )
		{
			// Each case reports the field, its Java name and its WL name, and marks the member
			// non-static, serialisable, without serialisation name or mapping, with copy options
			// 0.
			case 0 :
				membre.m_refMembre = mWD_idSocietes;
				membre.m_strNomMembre = "mWD_idSocietes";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "idSocietes";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 1 :
				membre.m_refMembre = mWD_Fichier;
				membre.m_strNomMembre = "mWD_Fichier";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Fichier";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 2 :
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
			default :
				// Own members take indices 0 to 2, and the rest are shifted by 3 for the parent;
				// for example, index 4 asks the parent for its index 1.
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
		// With no properties declared here, the index is forwarded as is.
		return super.getProprieteByIndex( index + 0 );
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}


}
