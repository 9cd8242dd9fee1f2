/*
 * Holds six values for one photo or file entry and lets the WDStructure runtime reach them by name
 * and by position. Name lookup matches lowercase keys and returns the field object itself. Index
 * lookup fills a WDClasse.Membre with that same object plus a fixed set of flags. Anything not
 * found locally goes to the parent, with the index shifted past the six local members. getProjet
 * and getEnsemble both return the GWDPBASAL20_MOBILE singleton.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/**
 * One photo or file line of an appointment: image bytes, file name, title, comment,
 * mandatory flag and type (PHOTO, PHOTO_PLN, PDF, SIGNATURE_TECH...).
 */
public class GWDCStrPhoto extends WDStructure
{
	/**
	 * Each instance builds its own six field objects at construction, so two photos never share a
	 * buffer or a string. mWD_Photo is the only WDBuffer and mWD_ON_Obligatoire the only
	 * WDBooleen; the other four are WDChaineA.
	 */
	public WDObjet mWD_Photo = new WDBuffer();
	public WDObjet mWD_NomPhoto = new WDChaineA();
	public WDObjet mWD_Titre = new WDChaineA();
	public WDObjet mWD_Comment = new WDChaineA();
	public WDObjet mWD_ON_Obligatoire = new WDBooleen();
	public WDObjet mWD_Type = new WDChaineA();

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
		// The keys are the lowercase member names and equals is case-sensitive, so "NomPhoto"
		// misses every test and falls to the parent. A null name throws NullPointerException at
		// this first test.
		if( name.equals( "photo" ) )
					return mWD_Photo;
		if( name.equals( "nomphoto" ) )
					return mWD_NomPhoto;
		if( name.equals( "titre" ) )
					return mWD_Titre;
		if( name.equals( "comment" ) )
					return mWD_Comment;
		if( name.equals( "on_obligatoire" ) )
					return mWD_ON_Obligatoire;
		if( name.equals( "type" ) )
					return mWD_Type;
		return super.getMembreByName( name );
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membre )
	{
		switch( index )
		{
			// Each case hands out the field itself in m_refMembre, so a value written through the
			// Membre changes this structure. The Java name keeps the mWD_ prefix, while
			// m_strNomMembreWL drops it and keeps the mixed case.
			case 0 :
				membre.m_refMembre = mWD_Photo;
				membre.m_strNomMembre = "mWD_Photo";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Photo";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 1 :
				membre.m_refMembre = mWD_NomPhoto;
				membre.m_strNomMembre = "mWD_NomPhoto";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NomPhoto";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 2 :
				membre.m_refMembre = mWD_Titre;
				membre.m_strNomMembre = "mWD_Titre";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Titre";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 3 :
				membre.m_refMembre = mWD_Comment;
				membre.m_strNomMembre = "mWD_Comment";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Comment";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 4 :
				membre.m_refMembre = mWD_ON_Obligatoire;
				membre.m_strNomMembre = "mWD_ON_Obligatoire";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "ON_Obligatoire";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 5 :
				membre.m_refMembre = mWD_Type;
				membre.m_strNomMembre = "mWD_Type";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Type";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			// Indices 0 to 5 are local, so the parent receives the index minus 6: index 6 becomes
			// parent index 0 and index 8 becomes 2. Adding a member means a new case, a new name
			// test and raising this offset to 7.
			default :
				return super.getMembreByIndex( index - 6, membre );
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
