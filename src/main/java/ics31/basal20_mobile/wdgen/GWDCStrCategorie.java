/*
 * Defines a three-member structure with id_Categorie, formulaire and pdf, all held as string
 * values, and describes those members to the runtime both by name and by index. Both lookups hand
 * back the live field objects, so a caller that changes a returned value changes the structure
 * itself. Names and indices not matched here fall through to WDStructure, which numbers its own
 * members after these three.
 */
package ics31.basal20_mobile.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class GWDCStrCategorie extends WDStructure
{
	/**
	 * Each member is created along with the structure, so lookups of these three names never
	 * return null.
	 */
	public WDObjet mWD_id_Categorie = new WDChaineA();
	public WDObjet mWD_formulaire = new WDChaineA();
	public WDObjet mWD_pdf = new WDChaineA();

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
		// Names are compared exactly against the all-lowercase form, so "id_categorie" matches but
		// "id_Categorie" falls through to super; callers must pass lowercase names.
		if( name.equals( "id_categorie" ) )
					return mWD_id_Categorie;
		if( name.equals( "formulaire" ) )
					return mWD_formulaire;
		if( name.equals( "pdf" ) )
					return mWD_pdf;
		return super.getMembreByName( name );
	}

	@Override
	protected boolean getMembreByIndex(int index, WDClasse.Membre membre )
	{
		switch( index )
		{
			// Each case fills the descriptor with the field, its Java name and its WL name. It
			// marks the member non-static and serialisable, with no serialisation name, no mapping
			// and copy options 0.
			case 0 :
				membre.m_refMembre = mWD_id_Categorie;
				membre.m_strNomMembre = "mWD_id_Categorie";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "id_Categorie";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 1 :
				membre.m_refMembre = mWD_formulaire;
				membre.m_strNomMembre = "mWD_formulaire";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "formulaire";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			case 2 :
				membre.m_refMembre = mWD_pdf;
				membre.m_strNomMembre = "mWD_pdf";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "pdf";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				membre.m_nOptCopie = 0;
				membre.m_nOptCopieEltTableau = 0;
				membre.m_bAssocie = false;
				return true;
			default :
				// Indices beyond the three own members are shifted down by 3 before reaching the
				// parent, so index 3 becomes the parent's 0 and index 5 its 2.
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
		// No properties are declared here, so the index reaches the parent unchanged.
		return super.getProprieteByIndex( index + 0 );
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}


}
